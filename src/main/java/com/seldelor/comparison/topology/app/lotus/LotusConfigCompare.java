/*
 * Compares two LotusConfig model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree keyed by attribute name. compareObject first registers the pair in
 * a shared TwoDimensionalMap. It then calls one compareAttribute_ method per attribute in a fixed
 * order, and each adds a nested entry only when the two sides differ. Scalar and string values
 * become PrimitiveCompareResults, while the orgEntity reference and the serviceInstances array go
 * to compare classes chosen at run time and are compared recursively with the same map.
 * similarObject pairs configurations by port alone, and hasNotNullAttr reports whether any
 * compared attribute is set on the wrapped object.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.LotusConfig;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LotusConfigCompare extends com.seldelor.comparison.ICompare {
	/**
	 * Shared by all instances. Every comparison step writes its debug and trace lines here, and
	 * each caught exception is logged through it instead of being rethrown, so a failure inside
	 * one attribute compare shows up only in the log.
	 */
	private static Logger logger = LogFactory.getLogger(LotusConfigCompare.class);
	/**
	 * The LotusConfig this compare object wraps. It is the left side whenever this instance drives
	 * compareObject or similarObject, and the argument's original object is the right side. It
	 * stays null until a constructor or setOriginalObject supplies it, and the methods below cast
	 * getOriginalObject() back to LotusConfig before reading attributes.
	 */
	private com.seldelor.platform.model.topology.app.lotus.LotusConfig originalObject = null;
	/**
	 * Wraps an existing LotusConfig directly, for callers that already hold the typed model
	 * object.
	 */
	public LotusConfigCompare(com.seldelor.platform.model.topology.app.lotus.LotusConfig originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null. The reflective pattern used in this class,
	 * Class.forName(name).newInstance() followed by setOriginalObject, needs a public no-argument
	 * constructor, so an instance made this way holds no object until setOriginalObject is called.
	 */
	public LotusConfigCompare() {}
	/**
	 * Casts the given ModelObject to LotusConfig, so any other model type throws
	 * ClassCastException at this point; a null argument passes the cast and leaves the instance
	 * empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.app.lotus.LotusConfig) mo;
	}
	/**
	 * Returns the wrapped object typed as ModelObject, so generic code such as equals and the
	 * nested compares can read guids without knowing the concrete type.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	/**
	 * Two comparison objects are equal when their original objects have the same guid.
	 * 
	 */
	public boolean equals(Object o) {
		// Any failure is caught and falls through to false: o not being an ICompare, either side
		// having no original object, or a null guid on this side. Only guids are compared, so a
		// LotusConfigCompare can equal a compare object of another class whose original object has
		// the same guid.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {}
		return false;
	}
	/**
	 * Hash code based on the guid of the original object.
	 * 
	 */
	public int hashCode() {
		// Hashes the same guid that equals compares, which keeps the two consistent. If the
		// original object or its guid is missing, the exception is swallowed and the inherited
		// hashCode is returned instead.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {}
		return super.hashCode();
	}
	public String toString() {
		try {
			// Produces text such as "...LotusConfigCompare of guid:g-17", which the debug lines in
			// the nested compares print. A null guid still yields "of guid:null"; only a missing
			// original object throws here, and then the inherited toString is returned.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {}
		return super.toString();
	}
	/**
	 * Decides whether two configurations are the same item, using port as the only key. Both sides
	 * must have a port and the values must be equal: 1352 against 1352 gives true, 1352 against
	 * 443 gives false, and a port on only one side also gives false. A null argument returns false
	 * at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			// Logging the guids has its own try, so a missing original object here only produces
			// an error entry; the port check below then meets the same problem and reports the
			// pair as not similar.
			logger.debug("similarObject called for : " 
					+ this.getOriginalObject().getGuid() + " and " 
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {logger.error(e.toString(), e);}
		// An exception while reading ports sets this, so the objects are then treated as not
		// similar.
		boolean notSimilar = false;
		
				logger.debug("attribute name: "+"port");
				// The guard always passes, because notSimilar was just initialised to false.
				// Inside it, any exception while reading either side's port is logged and turned
				// into notSimilar = true instead of propagating.
				if (notSimilar == false) {
					try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasPort();
		// The argument's original object is cast to LotusConfig as well, so a compare object
		// wrapping another model type throws ClassCastException, which the catch below turns into
		// not similar.
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasPort();
		/* if key attribute is present in both objects */
		if (left && right) {
			/* compare the values.  if different, don't even continue */
			if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPort()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPort()) {
				notSimilar = true;
			} else {
				logger.debug("left="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPort()+"; right="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPort());
			}
			/* if either this object or that object is not having the key attribute */
		} else {
			// A port missing on either side counts as a mismatch, so two configurations that both
			// lack a port are never similar, however alike they are otherwise.
			notSimilar = true;
		}
					
					} catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			// Logged once after the port check, whatever its outcome, including when the check
			// ended in an exception.
			logger.debug("notSimilar="+notSimilar);
		}
		// Returns the inverse of notSimilar, which is true only when both ports were present,
		// readable and equal.
		if (notSimilar==false) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The pattern shared by the numeric attributes: presence comes from the has-check on each
	 * side, not from the value. If only one side is present, a one-sided result with null for the
	 * missing side is recorded. If both are present, a result is recorded only when the values
	 * differ, and if neither is present nothing is recorded. For example, left 1 with right absent
	 * adds SSLAnonymous -> (1, null). includeDynamic, includeDeep and refMap are not read here;
	 * every compareAttribute_ method takes this same parameter list.
	 */
	void compareAttribute_SSLAnonymous(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception while reading either side is logged and swallowed. The attribute is then
		// left out of results, and compareObject carries on with the next attribute.
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSSLAnonymous();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSSLAnonymous();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("SSLAnonymous", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLAnonymous()));
			} else if (left==true && right==false) {
				results.addNestedResults("SSLAnonymous", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLAnonymous(), null));
			} else {
				// Equal values add nothing. So a missing SSLAnonymous entry in results means
				// either both sides lack it or both hold the same value.
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLAnonymous()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLAnonymous()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = SSLAnonymous");
					results.addNestedResults("SSLAnonymous", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLAnonymous(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLAnonymous()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * The pattern for object-valued attributes. Each side is read only if its has-check passes, so
	 * an attribute flagged present whose getter returns null is treated the same as an absent one.
	 * Values are then compared with equals on the left value. For example, a left value A with the
	 * right side absent gives (A, null); A against an equal A adds nothing; null on both sides
	 * adds nothing.
	 */
	void compareAttribute_SSLAuthenticationOptions(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSSLAuthenticationOptions()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLAuthenticationOptions();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSSLAuthenticationOptions()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLAuthenticationOptions();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("SSLAuthenticationOptions", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("SSLAuthenticationOptions", new PrimitiveCompareResults(left, null));
			} else {              
				// left is non-null at this point, so the equality defined by the left value's
				// class decides whether a difference is recorded.
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = SSLAuthenticationOptions");
					results.addNestedResults("SSLAuthenticationOptions", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Uses the same presence-then-equals comparison as SSLAuthenticationOptions. The left and
	 * right values are concatenated into debug lines, so whatever the getter returns appears in
	 * the log when debug output is enabled.
	 */
	void compareAttribute_SSLNameAndPassword(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSSLNameAndPassword()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLNameAndPassword();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSSLNameAndPassword()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLNameAndPassword();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("SSLNameAndPassword", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("SSLNameAndPassword", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = SSLNameAndPassword");
					results.addNestedResults("SSLNameAndPassword", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Numeric presence comparison, like SSLAnonymous. For example, left 636 and right 1636, both
	 * present, gives SSLPortNumber -> (636, 1636); left absent and right 636 gives (null, 636).
	 * Each value is cast to int and boxed as Integer when passed to PrimitiveCompareResults.
	 */
	void compareAttribute_SSLPortNumber(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSSLPortNumber();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSSLPortNumber();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortNumber()));
			} else if (left==true && right==false) {
				results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortNumber(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortNumber()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortNumber()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = SSLPortNumber");
					results.addNestedResults("SSLPortNumber", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortNumber(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortNumber()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Presence is decided by hasSSLPortStatus alone, so a status of 0 that is flagged present is
	 * still reported when the other side lacks it: left 0 with right absent gives (0, null).
	 */
	void compareAttribute_SSLPortStatus(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSSLPortStatus();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSSLPortStatus();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortStatus()));
			} else if (left==true && right==false) {
				results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortStatus(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortStatus()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortStatus()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = SSLPortStatus");
					results.addNestedResults("SSLPortStatus", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSSLPortStatus(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSSLPortStatus()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Compared as one value with equals, not element by element. If the getter returns a
	 * collection or map, any change inside it is reported as a single whole-value difference
	 * holding both values.
	 */
	void compareAttribute_additionalFields(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasAdditionalFields()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAdditionalFields();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasAdditionalFields()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAdditionalFields();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("additionalFields", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("additionalFields", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = additionalFields");
					results.addNestedResults("additionalFields", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Same numeric comparison as SSLAnonymous, applied to a separate attribute. The two are
	 * checked independently, so each can produce its own difference entry in the same compare.
	 */
	void compareAttribute_anonymous(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasAnonymous();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasAnonymous();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("anonymous", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAnonymous()));
			} else if (left==true && right==false) {
				results.addNestedResults("anonymous", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAnonymous(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAnonymous()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAnonymous()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = anonymous");
					results.addNestedResults("anonymous", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAnonymous(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAnonymous()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. An entry under "authenticationOptions" is recorded only when exactly one
	 * side has a non-null value, or when both non-null values are not equal.
	 */
	void compareAttribute_authenticationOptions(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasAuthenticationOptions()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAuthenticationOptions();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasAuthenticationOptions()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAuthenticationOptions();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("authenticationOptions", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("authenticationOptions", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = authenticationOptions");
					results.addNestedResults("authenticationOptions", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Trace: left has the flag and a non-null value C, and right has the flag but its getter
	 * returns null. right therefore stays null, and the one-sided branch records (C, null) instead
	 * of calling equals with null.
	 */
	void compareAttribute_clientCertificate(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasClientCertificate()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getClientCertificate();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasClientCertificate()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getClientCertificate();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("clientCertificate", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("clientCertificate", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = clientCertificate");
					results.addNestedResults("clientCertificate", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. The getter is called only on a side whose has-check passed, so an unset
	 * side is read as null without its getter being touched.
	 */
	void compareAttribute_enforceServerAccessSettings(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasEnforceServerAccessSettings()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getEnforceServerAccessSettings();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasEnforceServerAccessSettings()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getEnforceServerAccessSettings();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("enforceServerAccessSettings", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("enforceServerAccessSettings", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = enforceServerAccessSettings");
					results.addNestedResults("enforceServerAccessSettings", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison with the same rules. Result keys are the attribute names exactly as
	 * written, so code reading results must use "nameAndPassword", which is a different key from
	 * "SSLNameAndPassword".
	 */
	void compareAttribute_nameAndPassword(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasNameAndPassword()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getNameAndPassword();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasNameAndPassword()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getNameAndPassword();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("nameAndPassword", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("nameAndPassword", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = nameAndPassword");
					results.addNestedResults("nameAndPassword", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * This is the attribute that similarObject uses as its pairing key. Here, unlike in
	 * similarObject, a port on only one side is recorded as a difference rather than treated as a
	 * mismatch: left 1352 with right absent adds port -> (1352, null).
	 */
	void compareAttribute_port(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasPort();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasPort();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("port", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPort()));
			} else if (left==true && right==false) {
				results.addNestedResults("port", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPort(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPort()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPort()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = port");
					results.addNestedResults("port", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPort(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPort()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Numeric comparison. Two present and equal statuses, such as 1 and 1, add nothing, while 1
	 * against 2 adds portStatus -> (1, 2).
	 */
	void compareAttribute_portStatus(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasPortStatus();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasPortStatus();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("portStatus", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPortStatus()));
			} else if (left==true && right==false) {
				results.addNestedResults("portStatus", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPortStatus(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPortStatus()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPortStatus()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = portStatus");
					results.addNestedResults("portStatus", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getPortStatus(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getPortStatus()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. The value is recorded as a primitive-style result and never recursed
	 * into, unlike orgEntity below.
	 */
	void compareAttribute_type(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasType()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getType();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasType()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getType();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("type", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("type", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = type");
					results.addNestedResults("type", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}

	/**
	 * Compares the single referenced organizational entity. If only one side has it, an
	 * ObjectCompareResults with null for the missing side is added. If both have it and
	 * CompareUtil.isSameObject says they differ, a compare class is chosen for the pair and they
	 * are compared recursively with the shared refMap; a non-empty nested result is stored under
	 * orgEntity. An empty nested result falls through to class-relationship checks, which can
	 * still record an "Object Class Type" difference.
	 */
	void compareAttribute_orgEntity(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasOrgEntity()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOrgEntity();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right="+right);
		}
		// Unlike the primitive attributes, the one-sided cases log a Diff line and use
		// ObjectCompareResults, so a missing reference gets the same result type as a recursive
		// comparison.
		if (left==null && right!=null) {
			logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		} else if (left!=null && right==null) {
			logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		} else if (left!=null || right!=null) {
			// When isSameObject reports the two references as the same object, nothing is recorded
			// for orgEntity and no recursive compare is made.
			boolean isSameObj = CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right);
			if (isSameObj==false) {			
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// getCompareClassInfo receives both actual model interfaces and the base interface
				// name for this reference. Only the first key the iterator yields is used: it is
				// the relationship case, 1 to 6 as the switch below logs, and its value is the
				// name of the compare class used for both sides.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");	
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				com.seldelor.comparison.ICompare compareLeft, compareRight;
				// Both compare objects are created reflectively from the same class name and then
				// given their originals. A class that cannot be loaded, instantiated or cast ends
				// this method through the catch at the bottom, and orgEntity is left out.
				compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// refMap is passed along. This class's compareObject registers each pair in refMap
				// before comparing attributes, so a cycle that leads back to a LotusConfig pair
				// already being compared stops there.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if ( ! r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
					
				} else {
				// An empty nested result means the shared compare class found no difference. As
				// the case logs say, the switch then checks whether the more specific side has any
				// set attribute of its own; such an attribute makes the pair differ in class type.
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase.intValue()) {
				// Both sides have the same actual class, so the empty nested result stands and
				// nothing is recorded.
				case 1 :
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				// The left side is the super type. The compare class of the right side's own
				// interface is asked whether any attribute is set; if so, an Object Class Type
				// entry with both interface names is added to r, and r is stored under orgEntity.
				// For example, a left interface Base against a right interface Derived with one
				// set attribute gives Object Class Type -> (Base, Derived).
				case 2 :
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);	        	
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					}
					// Otherwise the code climbs from the right interface toward the left one
					// through getInterfaces. It checks the compare class of each intermediate
					// interface that is still a subtype of the left interface.
					Class sClass = rightActualClass;
					logger.trace("sClass name: "+sClass.getName());
					// rootCls is looked up again by the left interface's name. If that name cannot
					// be loaded, the exception ends the whole orgEntity comparison through the
					// catch at the bottom.
					Class rootCls = Class.forName(leftActualClass.getName());

					boolean ctd = true;			
					// Each pass lists the interfaces of sClass. Meeting the left interface itself
					// ends the walk with a warning. An interface that is not a subtype is skipped,
					// and if it is the last one listed, the walk ends with a warning. For a
					// subtype interface, its compare class is checked for set attributes; a hit
					// records the class-type difference and ends the walk. If a pass finishes
					// without ending, sClass holds the last interface visited, and the while loop
					// climbs from there.
					while (ctd) {
						Class[] supers = (Class[]) (sClass.getInterfaces());
						for (int i=0; i<supers.length; ++i) {
							logger.trace("supers["+i+"] name: "+supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								ctd = false;
								break;
							}
							sClass = supers[i];
							// isAssignableFrom keeps the walk on interfaces that still extend the
							// left interface; side branches that lead elsewhere are passed over by
							// the continue.
							if (rootCls.isAssignableFrom(sClass) == false) {
								if (i == (supers.length - 1)) {
									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									ctd = false;
									break;
								}
								continue;
							}  else {
								// getCompareClassNameGivenClass maps an interface name to its
								// compare class name. A fresh compare object wraps the same right
								// original, so only the attributes that compare class checks are
								// considered.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);	        	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									ctd = false;
									break;
								}
							} 
						}
					}					
					break;
				// Mirror of case 2 with the sides swapped. The right side is the super type, so
				// the left side's own attributes are checked first, and then the left interface's
				// ancestors are walked toward the right interface. sClass, rootCls and ctd,
				// declared in case 2, are reused here; Java allows this because the switch body is
				// one scope, and they are reassigned before use.
				case 3 :
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);	        	
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					} else {
						sClass = leftActualClass;
						logger.trace("sClass name: "+sClass.getName());
						rootCls = Class.forName(rightActualClass.getName());

						ctd = true;			
						while (ctd) {
							Class[] supers = (Class[]) (sClass.getInterfaces());
							for (int i=0; i<supers.length; ++i) {
								logger.trace("supers["+i+"] name: "+supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									ctd = false;
									break;
								}
								sClass = supers[i];
								if (rootCls.isAssignableFrom(sClass) == false) {
									if (i == (supers.length - 1)) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										ctd = false;
										break;
									}
									continue;
								}  else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);	        	
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}
								} 
							}
						}					
					}
					break;
				// Sibling classes, where neither is a super type of the other. The left side's own
				// attributes are checked first, then the right side's, and the first side with any
				// set attribute records the class-type difference. If neither side has one, the
				// pair is logged as unexpected and nothing is recorded.
				case 4 :
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);	        	
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) { 
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						results.addNestedResults("orgEntity", r);
						break;
					} else {
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);	        	
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) { 
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
							break;
						} else {
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
					}
					break;
				// Case 5 is logged as a null case that the one-sided branches above should already
				// have handled, and case 6 as an unsupported relationship. Both only warn and
				// record nothing.
				case 5 :
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				case 6 :
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					break;
				}
				}
			}
		}	
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Numeric comparison with values cast to long and boxed as Long. For example, left 1000 and
	 * right 2000, both present, gives (1000, 2000). Presence comes from the has-check, so a
	 * present value of 0 still counts.
	 */
	void compareAttribute_oslcChangeRegistrationTime(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasOslcChangeRegistrationTime();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			} else if (left==true && right==false) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcChangeRegistrationTime()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcChangeRegistrationTime(), (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Same long comparison as oslcChangeRegistrationTime. Each timestamp gets its own entry, so
	 * both can be reported from one compare.
	 */
	void compareAttribute_oslcRegistrationTime(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasOslcRegistrationTime();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasOslcRegistrationTime();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcRegistrationTime()));
			} else if (left==true && right==false) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcRegistrationTime(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcRegistrationTime()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getOslcRegistrationTime(), (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Compares the service instance arrays as unordered collections and gathers the outcome in an
	 * ArrayCompareResults. It is attached under serviceInstances only when non-empty. Null and
	 * zero-length arrays both count as absent. When only one side has elements, each becomes a
	 * one-sided entry. When both do, elements are paired first by isSameObject and then by the
	 * compare class's similarObject, and the leftovers become one-sided entries. The elapsed
	 * milliseconds are logged at the end.
	 */
	void compareAttribute_serviceInstances(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		// initialize array compare results
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Reading the arrays has its own try. If reading the right side throws after the left was
		// read, rightArray stays null, and every left element is later reported as missing on the
		// right.
		try {
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasServiceInstances()) {               
			leftArray = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getServiceInstances();
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasServiceInstances()) {
			rightArray = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getServiceInstances();
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
		try {
			// These two variables are reused across all branches below, and each assignment
			// replaces the previous wrapper. In the one-sided branches, only the original objects
			// they wrap are stored in results.
			com.seldelor.comparison.ICompare compareLeft = null;
			com.seldelor.comparison.ICompare compareRight = null;
			// both are null or empty
			if (((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0))) {
			// both are not null
			} else if ((leftArray!=null && leftArray.length!=0)&&(rightArray!=null && rightArray.length!=0)) {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are turned into lists so that matched elements can be removed. After
				// the matching loop, rightList holds the right elements that no left element
				// claimed.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// The left list is walked from the end, so when the current element is the one
				// removed, the lower indexes still to be visited keep their positions. Example:
				// for left [A, B, C] with B matching, li goes 2, 1 (B removed), 0, and A is still
				// found at 0.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri = rightList.size()-1;
					// For each left element, the right list is scanned from its end, and the first
					// right element that is the same object or similar is consumed. A right
					// element can therefore pair with at most one left element, and higher-index
					// right candidates are tried first.
					while (ri>=0) {
						Object right = rightList.get(ri);
						boolean isSameObj = CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right);
						// Same object: both elements are dropped from their lists with no result
						// entry, so identical instances never appear in arrayCmp.
						if (isSameObj==true) {             
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The compare class and relationship case are computed for each candidate
						// pair, because each right element can have a different actual interface
						// from the left one.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");	
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (com.seldelor.comparison.ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// similarObject decides the pairing for elements that are not the same
						// object. A false result moves to the next right candidate, and a left
						// element with no similar candidate is reported as missing on the right.
						boolean similarObj = compareLeft.similarObject(compareRight);
						if (similarObj==false) {
							// try the next candidate on the right
							ri--;
							continue;
						}
						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Once found similar, the pair is compared in depth with the shared
						// refMap. A non-empty result is recorded as a matched-pair difference; an
						// empty one goes through the same relationship cases as orgEntity,
						// recording into arrayCmp instead of results.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if ( ! r.isEmpty()) {
							// Use methods of ArrayCompareResults to add nested compare results
							arrayCmp.addNestedResultsMatch(r);
						} else {
						// These are declared fresh for each candidate pair, so no outcome from an
						// earlier pair carries over into this switch.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1 :
							// no attr to check
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Same left-is-super-type check as in orgEntity. A hit adds the Object
						// Class Type entry to r and records r as a matched-pair result.
						case 2 :
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);	        	
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							}
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());

							boolean ctd = true;			
							// Trace with a right interface R that extends M, where M extends the
							// left interface L. Pass one lists [M]; M is a subtype of L, so M's
							// compare class is checked, and if it finds nothing the pass ends with
							// sClass = M. Pass two lists [L], whose name matches the left one, so
							// the walk ends with a warning.
							while (ctd) {
								Class[] supers = (Class[]) (sClass.getInterfaces());
								for (int i=0; i<supers.length; ++i) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass) == false) {
										if (i == (supers.length - 1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
											break;
										}
										continue;
									}  else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);	        	
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											ctd = false;
											break;
										}
									} 
								}
							}					
							break;
						// Mirror case: the left element is the more specific type, so its own
						// compare class is checked first, then its ancestor interfaces, against
						// the right element's interface.
						case 3 :
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);	        	
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());

								ctd = true;			
								while (ctd) {
									Class[] supers = (Class[]) (sClass.getInterfaces());
									for (int i=0; i<supers.length; ++i) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass) == false) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
												break;
											}
											continue;
										}  else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);	        	
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										} 
									}
								}					
							}
							break;
						// Sibling types: the left element's own attributes are checked before the
						// right element's, and the first side with any set attribute records the
						// class-type difference for the pair.
						case 4 :
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);	        	
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) { 
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								arrayCmp.addNestedResultsMatch(r);
								break;
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (com.seldelor.comparison.ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);	        	
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) { 
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
						// These cases only warn. The pair is still consumed below, so it appears
						// in neither the left-only nor the right-only entries.
						case 5 :
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6 :
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}		        	        		        		        		        	
						}
						// Reached for every similar pair, whatever the switch did. Both elements
						// leave their lists and the scan for this left element stops, so a similar
						// pair is never also reported as missing on either side.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: "+left);
						leftList.remove(left);
						logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						break;
					}

					// No same or similar right element was found. The left element is wrapped in a
					// ServiceInstanceCompare only to pass its original object on, and it is
					// recorded with null for the right side. The cast throws for an element of
					// another type, which stops the loop through the catch below; entries gathered
					// so far are kept.
					if (matchFound==false) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = serviceInstances, right missing");
						// Use methods of ArrayCompareResults to add nested compare results
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in rightList had no partner, and each such element is recorded
				// with null on the left, from the end of the list backward.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = serviceInstances, left missing");
					// Use methods of ArrayCompareResults to add nested compare results
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			// left not null, right is null
			} else if ((leftArray!=null && leftArray.length!=0)&&(rightArray==null || rightArray.length==0)) {
				// Only the left side has elements, so every element is recorded as missing on the
				// right, in array order, with no pairing attempted.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = serviceInstances, right missing");
					// Use methods of ArrayCompareResults to add nested compare results
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
				// left is null, right not null
			} else {
				// Reached when the left side is null or empty and the right side is not; each
				// right element is recorded with null on the left.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = serviceInstances, left missing");
					// Use methods of ArrayCompareResults to add nested compare results
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {logger.error(e.toString(), e);}
		// arrayCmp is attached even if the loop above stopped on an exception, so a partial set of
		// entries can appear; an empty arrayCmp adds nothing.
		if ( ! arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Values are compared through String.valueOf, so two values with the same text count as equal,
	 * and two nulls both give "null" and add nothing. Unlike the numeric attributes, the values
	 * are not cast, so results receive whatever the getter returns.
	 */
	void compareAttribute_XA(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasXA();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasXA();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXA()));
			} else if (left==true && right==false) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXA(), null));
			} else {
				if (!String.valueOf(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXA()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Same textual comparison as XA. For example, with both present, left text "1" against right
	 * text "2" adds XD with the two raw values, while "1" against "1" adds nothing.
	 */
	void compareAttribute_XD(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasXD();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasXD();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXD()));
			} else if (left==true && right==false) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXD(), null));
			} else {
				if (!String.valueOf(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getXD()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison by presence and equals. The debug lines concatenate the values, so
	 * toString runs on them; an exception thrown there would also skip this attribute through the
	 * catch.
	 */
	void compareAttribute_addressScope(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasAddressScope()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasAddressScope()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Numeric comparison. Presence gates everything: a state absent on both sides is never read,
	 * and a present state against an absent one is recorded even when the present value is 0.
	 */
	void compareAttribute_adminState(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasAdminState();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasAdminState();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAdminState()));
			} else if (left==true && right==false) {
				results.addNestedResults("adminState", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAdminState(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAdminState()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getAdminState(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Numeric comparison cast to int. For example, left 0 and right 1, both present, adds bidiFlag
	 * -> (0, 1).
	 */
	void compareAttribute_bidiFlag(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasBidiFlag();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasBidiFlag();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getBidiFlag()));
			} else if (left==true && right==false) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getBidiFlag(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getBidiFlag()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getBidiFlag(), (int)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. A null from the getter on a flagged side counts as absent, so
	 * flagged-null against unflagged adds nothing.
	 */
	void compareAttribute_bidiFormat(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasBidiFormat()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasBidiFormat()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. When the sides differ, the recorded pair holds this object's value first
	 * and the argument's value second, as every other attribute does.
	 */
	void compareAttribute_cmdbSource(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasCmdbSource()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getCmdbSource();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasCmdbSource()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Unlike most object attributes, both getters are called without a has-check, so presence
	 * depends only on a null value. For example, left "u1" with right null gives ("u1", null), and
	 * null on both sides adds nothing.
	 */
	void compareAttribute_createdBy(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getCreatedBy();
		logger.debug("left="+left);
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right="+right);
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. An edit to the description on either side is reported as one whole-value
	 * difference holding both texts.
	 */
	void compareAttribute_description(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasDescription()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getDescription();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasDescription()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getDescription();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. Nothing ties it to hierarchyType, so the two are reported independently
	 * even if both change together.
	 */
	void compareAttribute_hierarchyDomain(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasHierarchyDomain()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasHierarchyDomain()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Trace: both sides are flagged and the values T1 and T2 are not equal, so the Diff line is
	 * logged and then hierarchyType -> (T1, T2) is added.
	 */
	void compareAttribute_hierarchyType(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasHierarchyType()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getHierarchyType();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasHierarchyType()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. A label flagged present but null on the left, against a real label on the
	 * right, records (null, label) through the left-null branch.
	 */
	void compareAttribute_label(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasLabel()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLabel();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasLabel()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLabel();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Read without has-checks, like createdBy, so only a null value means absent.
	 */
	void compareAttribute_lastModifiedBy(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLastModifiedBy();
		logger.debug("left="+left);
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right="+right);
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	void compareAttribute_lastModifiedTime(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	
	/**
	 * Long comparison gated by has-checks. Unlike lastModifiedTime above, this timestamp takes
	 * part, so two copies stored at different times differ here.
	 */
	void compareAttribute_lastStoredTime(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		boolean left, right;
		/* Compare an attribute that is not of Array or single referenced object type */
		left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasLastStoredTime();
		right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasLastStoredTime();
		if (left || right) {
			if (left==false && right==true) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLastStoredTime()));
			} else if (left==true && right==false) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLastStoredTime(), null));
			} else {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLastStoredTime()!=((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLastStoredTime(), (long)((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. equals decides on the raw values, with no normalisation applied first.
	 */
	void compareAttribute_locationTag(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasLocationTag()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getLocationTag();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasLocationTag()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getLocationTag();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Object comparison. It is the last attribute compareObject visits, so any entry for it is
	 * added after all the others.
	 */
	void compareAttribute_sourceToken(com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).hasSourceToken()) {               
			left = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)this.getOriginalObject()).getSourceToken();
			logger.debug("left="+left);
		}
		if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).hasSourceToken()) {
			            
			right = ((com.seldelor.platform.model.topology.app.lotus.LotusConfig)obj.getOriginalObject()).getSourceToken();
			logger.debug("right="+right);
		}
		if (left!=null || right!=null) {        
			if (left==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (right==null) {              
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			} else {              
				if (left.equals(right)==false) {
					logger.debug("com.seldelor.comparison.topology.app.lotus.LotusConfigCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		} catch (Exception e) {logger.error(e.toString(), e);}
	}
	
	/**
	 * Performs an attribute to attribute compare using a new reference map.
	 * @param o - object to compare
	 * @param includeDynamic - a flag indicating whether to include dynamic attributes in the comparison.
	 * @param includeDeep - a flag indicating whether to compare child objects deep with the magnitude of referral relns.
	 * 
	 * @return ObjectCompareResults object
	 * 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
		// compared; nested comparisons started from here all share this one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Performs an attribute to attribute compare.
	 * @param o - object to compare
	 * @param includeDynamic - a flag indicating whether to include dynamic attributes in the comparison.
	 * @param includeDeep - a flag indicating whether to compare child objects deep with the magnitude of referral relns.
	 * @param refMap - ref data structure to use for shared referenced object access.
	 * 
	 * @return ObjectCompareResults object
	 * 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				// The order of steps matters. The pair is looked up in refMap first, then
				// registered with its new results before any attribute is compared, so nested
				// comparisons that come back to the same pair stop early. Next, o is cast to
				// LotusConfigCompare and each attribute method adds entries to results in the
				// fixed order below. Exceptions inside the attribute methods are logged and
				// skipped, so results can be partial.
				ModelObject thisOriginalObject = this.getOriginalObject();
				ModelObject thatOriginalObject = o.getOriginalObject();
				String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
				String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
				try {
				logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+ thatOriginalObject.getGuid());
				} catch (Exception e) {logger.error(e.toString(), e);}
				// An already registered pair gets a new results object for the two originals
				// instead of the stored one. This call adds no attribute entries to it, which ends
				// the recursion on cycles.
				if (refMap.get(this, o) != null) {
					logger.debug("this "+this+" and o "+o+" have been compared already");					
					return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
				}
				thisOriginalObject.getAllAttributes(); 
				thatOriginalObject.getAllAttributes();
				ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
				// Registering before the attribute calls is what lets the orgEntity and
				// serviceInstances recursion detect a return to this pair. Moving this line after
				// them would let a cycle recurse again.
				refMap.put(this, o, results);
				com.seldelor.comparison.topology.app.lotus.LotusConfigCompare obj = null;
				try {			
					// A compare object of another class fails this cast. results is then returned
					// with only the pair set and no attribute entries, and the pair stays
					// registered in refMap.
					obj = (com.seldelor.comparison.topology.app.lotus.LotusConfigCompare) o;
				} catch (Exception ex) {
					return results;
				}

				/* ===== compare attribute: SSLAnonymous =====	*/
				
				this.compareAttribute_SSLAnonymous(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: SSLAuthenticationOptions =====	*/
				
				this.compareAttribute_SSLAuthenticationOptions(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: SSLNameAndPassword =====	*/
				
				this.compareAttribute_SSLNameAndPassword(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: SSLPortNumber =====	*/
				
				this.compareAttribute_SSLPortNumber(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: SSLPortStatus =====	*/
				
				this.compareAttribute_SSLPortStatus(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: additionalFields =====	*/
				
				this.compareAttribute_additionalFields(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: anonymous =====	*/
				
				this.compareAttribute_anonymous(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: authenticationOptions =====	*/
				
				this.compareAttribute_authenticationOptions(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: clientCertificate =====	*/
				
				this.compareAttribute_clientCertificate(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: enforceServerAccessSettings =====	*/
				
				this.compareAttribute_enforceServerAccessSettings(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: nameAndPassword =====	*/
				
				this.compareAttribute_nameAndPassword(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: port =====	*/
				
				this.compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: portStatus =====	*/
				
				this.compareAttribute_portStatus(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: type =====	*/
				
				this.compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: orgEntity =====	*/
				
				this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: oslcChangeRegistrationTime =====	*/
				
				this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: oslcRegistrationTime =====	*/
				
				this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: serviceInstances =====	*/
				
				this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: XA =====	*/
				
				this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: XD =====	*/
				
				this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: addressScope =====	*/
				
				this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: adminState =====	*/
				
				this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: bidiFlag =====	*/
				
				this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: bidiFormat =====	*/
				
				this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: cmdbSource =====	*/
				
				this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: createdBy =====	*/
				
				this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: description =====	*/
				
				this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: hierarchyDomain =====	*/
				
				this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: hierarchyType =====	*/
				
				this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: label =====	*/
				
				this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: lastModifiedBy =====	*/
				
				this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: lastModifiedTime =====	*/
				
				this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: lastStoredTime =====	*/
				
				this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: locationTag =====	*/
				
				this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
				
				/* ===== compare attribute: sourceToken =====	*/
				
				this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
				
				// results holds one nested entry per differing attribute. Attributes that are
				// equal or absent on both sides, lastModifiedTime, and attributes whose compare
				// threw have no entry.
				return results;
	}
	
	/**
	 * Checks the attributes in order and stops at the first one that has a non null value.
	 * 
	 * @return boolean - true - meaning this object has at least one non null attribute value that we care. false otherwise.
	 * 
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Scans the attributes in compareObject's order and returns true at the first one that is
		// set. Numeric attributes count as set when their has-check passes, and object attributes
		// need the has-check plus a non-null value. serviceInstances needs a non-empty array,
		// createdBy and lastModifiedBy need only a non-null value, and lastModifiedTime is not
		// checked. The two flags are not read. Any exception is logged and gives false, since
		// foundNotNullAttr becomes true only right before a return.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// This line is outside the try, so if the wrapped object is not a LotusConfig, the cast
		// throws out of hasNotNullAttr instead of returning false.
		logger.trace("hasNotNullAttr() - this original object: "+(com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject());
		try {
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSSLAnonymous()) {
					logger.trace("SSLAnonymous="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLAnonymous());					
					foundNotNullAttr = true;
					logger.trace("SSLAnonymous is not null");
					return foundNotNullAttr;
				}
				// Object attributes get a second null check because a flagged attribute can still
				// return null, and flagged-null does not count as set.
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSSLAuthenticationOptions()) {
					logger.trace("SSLAuthenticationOptions="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLAuthenticationOptions());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLAuthenticationOptions()!=null) {
						foundNotNullAttr = true;
						logger.trace("SSLAuthenticationOptions is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSSLNameAndPassword()) {
					logger.trace("SSLNameAndPassword="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLNameAndPassword());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLNameAndPassword()!=null) {
						foundNotNullAttr = true;
						logger.trace("SSLNameAndPassword is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSSLPortNumber()) {
					logger.trace("SSLPortNumber="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLPortNumber());					
					foundNotNullAttr = true;
					logger.trace("SSLPortNumber is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSSLPortStatus()) {
					logger.trace("SSLPortStatus="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSSLPortStatus());					
					foundNotNullAttr = true;
					logger.trace("SSLPortStatus is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasAdditionalFields()) {
					logger.trace("additionalFields="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAdditionalFields());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAdditionalFields()!=null) {
						foundNotNullAttr = true;
						logger.trace("additionalFields is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasAnonymous()) {
					logger.trace("anonymous="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAnonymous());					
					foundNotNullAttr = true;
					logger.trace("anonymous is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasAuthenticationOptions()) {
					logger.trace("authenticationOptions="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAuthenticationOptions());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAuthenticationOptions()!=null) {
						foundNotNullAttr = true;
						logger.trace("authenticationOptions is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasClientCertificate()) {
					logger.trace("clientCertificate="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getClientCertificate());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getClientCertificate()!=null) {
						foundNotNullAttr = true;
						logger.trace("clientCertificate is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasEnforceServerAccessSettings()) {
					logger.trace("enforceServerAccessSettings="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getEnforceServerAccessSettings());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getEnforceServerAccessSettings()!=null) {
						foundNotNullAttr = true;
						logger.trace("enforceServerAccessSettings is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasNameAndPassword()) {
					logger.trace("nameAndPassword="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getNameAndPassword());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getNameAndPassword()!=null) {
						foundNotNullAttr = true;
						logger.trace("nameAndPassword is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasPort()) {
					logger.trace("port="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getPort());					
					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasPortStatus()) {
					logger.trace("portStatus="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getPortStatus());					
					foundNotNullAttr = true;
					logger.trace("portStatus is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasType()) {
					logger.trace("type="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getType());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getType()!=null) {
						foundNotNullAttr = true;
						logger.trace("type is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getOrgEntity());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getOrgEntity()!=null) {
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getOslcChangeRegistrationTime());					
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getOslcRegistrationTime());					
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasServiceInstances()) {
					logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getServiceInstances());					
					logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getServiceInstances().length));
					// An array counts as set only when it has at least one element, which matches
					// compareAttribute_serviceInstances, where null and empty arrays are both
					// treated as absent.
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getServiceInstances()!=null && ((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getServiceInstances().length!=0) {
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasXA()) {
					logger.trace("XA="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getXA());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getXA()!=null) {
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasXD()) {
					logger.trace("XD="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getXD());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getXD()!=null) {
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAddressScope());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAddressScope()!=null) {
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getAdminState());					
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getBidiFlag());					
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getBidiFormat());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getBidiFormat()!=null) {
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getCmdbSource());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getCmdbSource()!=null) {
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}
				// There is no has-check here, as in compareAttribute_createdBy; the getter result
				// alone decides.
				logger.trace("createdBy="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getCreatedBy());					
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getCreatedBy()!=null) {
					foundNotNullAttr = true;
					logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasDescription()) {
					logger.trace("description="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getDescription());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getDescription()!=null) {
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getHierarchyDomain());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getHierarchyDomain()!=null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getHierarchyType());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getHierarchyType()!=null) {
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasLabel()) {
					logger.trace("label="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLabel());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLabel()!=null) {
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}
				logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLastModifiedBy());					
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLastModifiedBy()!=null) {
					foundNotNullAttr = true;
					logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
				// lastStoredTime counts while lastModifiedTime is skipped, matching which
				// timestamps compareObject compares.
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLastStoredTime());					
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLocationTag());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getLocationTag()!=null) {
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}
				if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken="+((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSourceToken());					
					if (((com.seldelor.platform.model.topology.app.lotus.LotusConfig) this.getOriginalObject()).getSourceToken()!=null) {
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				} 
			
		} catch (Exception e) {logger.error(e.toString(), e);}
		// Reached with false when nothing checked is set, or when an exception ended the scan
		// early.
		return foundNotNullAttr;
	}
	
	
}
