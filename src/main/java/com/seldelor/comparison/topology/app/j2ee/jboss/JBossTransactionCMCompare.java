/*
 * Compares two JBossTransactionCM model objects and records each differing attribute in an
 * ObjectCompareResults. compareObject stops early on pairs already in the refMap, lets the parent
 * class compare inherited attributes and supply the results object, then runs one helper per
 * attribute of this type; each helper adds a nested PrimitiveCompareResults only when a value
 * differs or is set on one side only. Identity for equals, hashCode and toString comes from the
 * wrapped object's guid, while similarObject matches on name alone. The wrapped object comes from
 * the constructor or setOriginalObject, and every other method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * JBossTransactionCM compare implementation.
 */
public class JBossTransactionCMCompare 
extends J2EEResourceCompare 
{
	
	/**
	 * One static logger shared by all instances; the helpers log values at debug level and errors
	 * with their stack traces.
	 */
	private static Logger logger = LogFactory.getLogger (JBossTransactionCMCompare.class);

	/**
	 * The wrapped model object being compared; it stays null until set, and the compare helpers
	 * cast it to JBossTransactionCM on each access.
	 */
	private JBossTransactionCM originalObject = null;

	public JBossTransactionCMCompare (JBossTransactionCM originalObject) 
	{
		this.originalObject = originalObject;
	} //JBossTransactionCMCompare()

	public JBossTransactionCMCompare () 
	{
	} //JBossTransactionCMCompare()
	
	/**
	 * The cast happens here, so passing a ModelObject of another type throws ClassCastException
	 * now rather than during a later comparison.
	 */
	public void setOriginalObject (ModelObject mo) 
	{
		this.originalObject = (JBossTransactionCM)mo;
	} //setOriginalObject()

	public ModelObject getOriginalObject () 
	{
		return originalObject;
	} //getOriginalObject()

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids; a null argument, a
	 * non-ICompare argument, a missing wrapped object or a null guid on this side all end in the
	 * catch and give false.
	 */
	public boolean equals (Object o) 
	{
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		} //catch
	} //equals()

	/**
	 * Matches equals by hashing the guid; when the wrapped object or its guid is missing, the
	 * identity hash from Object is used instead.
	 */
	public int hashCode () 
	{
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		} //catch
				
	} //hashCode()

	/**
	 * Falls back to the default Object form when the guid cannot be read, so printing never throws
	 * here.
	 */
	public String toString () 
	{
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		} //catch
	} //toString()

	@Override
	/**
	 * Two objects are similar only when both have a name and the names are equal.
	 */
	public boolean similarObject (ICompare obj) 
	{
		// A null partner is never similar. A failure in the attribute check below
		// counts as not similar.
		if (obj == null) 
			return false;
		
		// The debug line is guarded on its own, so a missing wrapped object or guid only logs an
		// error and the name check below still runs.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()
							+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar; the single name check below is the only thing that can flip it to not
		// similar.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) 
		{
			try {		
				Object left = null, right = null;
				// A name counts only when hasName reports it present; otherwise left stays null
				// and is treated as missing.
				if (((JBossTransactionCM)getOriginalObject()).hasName()) {
		  			    left = ((JBossTransactionCM)getOriginalObject()).getName();
		  			logger.debug("left="+left);
				}
				if (((JBossTransactionCM)obj.getOriginalObject()).hasName()) {
			  			right = ((JBossTransactionCM)obj.getOriginalObject()).getName();
			  			logger.debug("right="+right);
				} 
		   		// Example: names "tx1" and "tx1" give similar; "tx1" and "tx2" give not similar;
		   		// "tx1" against an unset name, or both unset, also give not similar, because both
		   		// values must be present.
		   		if (left != null && right != null) {
		  			if (!left.equals(right)) {
		  				notSimilar = true;
		  			} //if
		  		} else {
					notSimilar = true;
				} //else
			} catch (Exception e) {
	   			logger.error(e.toString(), e);
	   			notSimilar = true;
			} //catch
	  		logger.debug("notSimilar="+notSimilar);
		} //if
		if (!notSimilar)
			return true;
		else 
			return false;
	} //similarObject()


	/**
	 * A value is read from each side only when its has-flag is set, so an absent value and an
	 * unset one look the same. Exactly one of three outcomes is recorded under the key "JNDIName":
	 * value on the right only, value on the left only, or both present but unequal by equals. Both
	 * absent, or equal values, add nothing.
	 */
	void compareAttribute_JNDIName(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			Object left=null, right=null;
			if (((JBossTransactionCM)getOriginalObject()).hasJNDIName()) {
				left = ((JBossTransactionCM)getOriginalObject()).getJNDIName();
				logger.debug("left="+left);
			}
			if (((JBossTransactionCM)obj.getOriginalObject()).hasJNDIName()) {
				right = ((JBossTransactionCM)obj.getOriginalObject()).getJNDIName();
				logger.debug("right="+right);
			}
			// Example: left "java:/TxCM" with right unset records ("java:/TxCM", null); both
			// "java:/TxCM" records nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = JNDIName");
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_JNDIName()

	/**
	 * Follows the same presence-then-equals rule as the JNDIName helper, with entries recorded
	 * under the key "instance".
	 */
	void compareAttribute_instance(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			Object left=null, right=null;
			if (((JBossTransactionCM)getOriginalObject()).hasInstance()) {
			    left = ((JBossTransactionCM)getOriginalObject()).getInstance();
			    logger.debug("left="+left);
			}
			if (((JBossTransactionCM)obj.getOriginalObject()).hasInstance()) {
			    right = ((JBossTransactionCM)obj.getOriginalObject()).getInstance();
			    logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("instance", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("instance", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = instance");
					results.addNestedResults("instance", new PrimitiveCompareResults(left, right));
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_instance()

	/**
	 * For a primitive boolean attribute, presence is taken from the has-flags alone, and a getter
	 * is called only on a side whose flag is set. Values are boxed with Boolean.valueOf because
	 * the results hold objects and use null to mark a missing side.
	 */
	void compareAttribute_localTransactions(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			boolean left=false, right=false;
			left  = ((JBossTransactionCM)getOriginalObject()).hasLocalTransactions();
			right = ((JBossTransactionCM)obj.getOriginalObject()).hasLocalTransactions();
			// When neither side has the flag set, nothing is recorded, whatever the getters would
			// return.
			if (left || right) {
				if (!left && right) {
					// Example: left unset and right set to true records (null, TRUE).
					results.addNestedResults("localTransactions", new PrimitiveCompareResults(null, Boolean.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getLocalTransactions())));
				} else if (left && !right) {
					results.addNestedResults("localTransactions", new PrimitiveCompareResults(Boolean.valueOf(((JBossTransactionCM)getOriginalObject()).getLocalTransactions()), null));
				} else {
					// Both sides are present here, so the primitives are compared with !=
					// directly; true against false records (TRUE, FALSE).
					if (((JBossTransactionCM)getOriginalObject()).getLocalTransactions() != ((JBossTransactionCM)obj.getOriginalObject()).getLocalTransactions()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = localTransactions");
						results.addNestedResults("localTransactions", new PrimitiveCompareResults(Boolean.valueOf(((JBossTransactionCM)getOriginalObject()).getLocalTransactions()), Boolean.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getLocalTransactions())));
					} //if
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_localTransactions()

	/**
	 * Follows the same presence-then-equals rule as the JNDIName helper, with entries recorded
	 * under the key "securityDomain".
	 */
	void compareAttribute_securityDomain(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			Object left=null, right=null;
			if (((JBossTransactionCM)getOriginalObject()).hasSecurityDomain()) {
			    left = ((JBossTransactionCM)getOriginalObject()).getSecurityDomain();
			    logger.debug("left="+left);
			}
			if (((JBossTransactionCM)obj.getOriginalObject()).hasSecurityDomain()) {
			    right = ((JBossTransactionCM)obj.getOriginalObject()).getSecurityDomain();
			    logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("securityDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("securityDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = securityDomain");
					results.addNestedResults("securityDomain", new PrimitiveCompareResults(left, right));
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_securityDomain()

	/**
	 * Follows the same presence-then-equals rule as the JNDIName helper, with entries recorded
	 * under the key "stateString".
	 */
	void compareAttribute_stateString(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			Object left=null, right=null;
			if (((JBossTransactionCM)getOriginalObject()).hasStateString()) {
			    left = ((JBossTransactionCM)getOriginalObject()).getStateString();
			    logger.debug("left="+left);
			}
			if (((JBossTransactionCM)obj.getOriginalObject()).hasStateString()) {
			    right = ((JBossTransactionCM)obj.getOriginalObject()).getStateString();
			    logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = stateString");
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_stateString()

	/**
	 * Follows the boolean rule of the localTransactions helper: has-flags decide presence, and
	 * values are boxed only for recording.
	 */
	void compareAttribute_trackConnectionsByTx(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			boolean left=false, right=false;
			left  = ((JBossTransactionCM)getOriginalObject()).hasTrackConnectionsByTx();
			right = ((JBossTransactionCM)obj.getOriginalObject()).hasTrackConnectionsByTx();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(null, Boolean.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getTrackConnectionsByTx())));
				} else if (left && !right) {
					results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(Boolean.valueOf(((JBossTransactionCM)getOriginalObject()).getTrackConnectionsByTx()), null));
				} else {
					if (((JBossTransactionCM)getOriginalObject()).getTrackConnectionsByTx() != ((JBossTransactionCM)obj.getOriginalObject()).getTrackConnectionsByTx()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = trackConnectionsByTx");
						results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(Boolean.valueOf(((JBossTransactionCM)getOriginalObject()).getTrackConnectionsByTx()), Boolean.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getTrackConnectionsByTx())));
					} //if
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_trackConnectionsByTx()

	/**
	 * Follows the same presence-then-equals rule as the JNDIName helper, with entries recorded
	 * under the key "transactionManager".
	 */
	void compareAttribute_transactionManager(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			Object left=null, right=null;
			if (((JBossTransactionCM)getOriginalObject()).hasTransactionManager()) {
			    left = ((JBossTransactionCM)getOriginalObject()).getTransactionManager();
			    logger.debug("left="+left);
			}
			if (((JBossTransactionCM)obj.getOriginalObject()).hasTransactionManager()) {
			    right = ((JBossTransactionCM)obj.getOriginalObject()).getTransactionManager();
			    logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("transactionManager", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("transactionManager", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = transactionManager");
					results.addNestedResults("transactionManager", new PrimitiveCompareResults(left, right));
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_transactionManager()

	/**
	 * An int attribute handled like the boolean ones: has-flags decide presence, values are boxed
	 * with Integer.valueOf for recording, and two present values are compared as primitives.
	 */
	void compareAttribute_transactionTimeout(JBossTransactionCMCompare obj, ObjectCompareResults results, 
	                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			boolean left=false, right=false;
			left  = ((JBossTransactionCM)getOriginalObject()).hasTransactionTimeout();
			right = ((JBossTransactionCM)obj.getOriginalObject()).hasTransactionTimeout();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getTransactionTimeout())));
				} else if (left && !right) {
					results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(Integer.valueOf(((JBossTransactionCM)getOriginalObject()).getTransactionTimeout()), null));
				} else {
					// Example: timeouts 300 and 600 record (300, 600); 300 on both sides records
					// nothing; 300 against an unset timeout records (300, null).
					if (((JBossTransactionCM)getOriginalObject()).getTransactionTimeout() != ((JBossTransactionCM)obj.getOriginalObject()).getTransactionTimeout()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossTransactionCMCompare - Diff = transactionTimeout");
						results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(Integer.valueOf(((JBossTransactionCM)getOriginalObject()).getTransactionTimeout()), Integer.valueOf(((JBossTransactionCM)obj.getOriginalObject()).getTransactionTimeout())));
					} //if
				} //else
			} //if
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} //catch
	} //compareAttribute_transactionTimeout()

	/**
	 * Starts each top-level comparison with a new, empty refMap, so pairs compared in an earlier
	 * call are not skipped.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) 
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} //compareObject()

	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, 
											   TwoDimensionalMap refMap) 
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The model interface names are used only in the debug message below.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " +
			                                    thisOriginalObject.getGuid() + "  and that object " +
			                                    rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	 	// A non-null entry means this pair was already met during the same comparison run. A new
	 	// ObjectCompareResults is returned for the pair with nothing added to it here, which keeps
	 	// circular references between model objects from recursing without end.
	 	if (refMap.get(this, o) != null) {
		    logger.debug("this "+this+" and o "+o+" have been compared already");
	    	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	 	} //if

		// Called on both sides only for its effect on the objects; the returned value is not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		
		
		ObjectCompareResults results;
		// The parent compares the inherited resource attributes first and creates the results
		// object that the helpers below add to.
		results = super.compareObject (o, includeDynamic, includeDeep, refMap);
		
		
		JBossTransactionCMCompare obj;
		// When o is not a JBossTransactionCMCompare, only the parent's results come back and none
		// of this type's attributes are compared.
		try {
			obj = (JBossTransactionCMCompare)o;
		} catch (Exception ex) {
			return results;
		} //catch

		// Each helper catches and logs its own exceptions, so a failure on one attribute does not
		// stop the later ones; the call order only sets the order in which entries are added.
		compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_instance(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_localTransactions(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_securityDomain(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_trackConnectionsByTx(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_transactionManager(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_transactionTimeout(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	} //compareObject()

	/**
	 * To determine whether or not at least one attribute is not null
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) 
	{
		// Stays false until the first set attribute is found, and is returned at once from there.
		// Only this class's own attributes are checked, in the same order as compareObject.
		boolean foundNotNullAttr=false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
					 +(JBossTransactionCM)getOriginalObject());
		try {
			// For object-valued attributes the has-flag alone is not enough: the value must also
			// be non-null to count.
			if (((JBossTransactionCM)getOriginalObject()).hasJNDIName()) {
				logger.trace("JNDIName="+((JBossTransactionCM)getOriginalObject()).getJNDIName());
				if (((JBossTransactionCM)getOriginalObject()).getJNDIName() != null) {
				    foundNotNullAttr = true;
					logger.trace("JNDIName is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossTransactionCM)getOriginalObject()).hasInstance()) {
				logger.trace("instance="+((JBossTransactionCM)getOriginalObject()).getInstance());
				if (((JBossTransactionCM)getOriginalObject()).getInstance() != null) {
				    foundNotNullAttr = true;
					logger.trace("instance is not null");
					return foundNotNullAttr;
				}
			}
			// For boolean and int attributes the has-flag alone counts, so a localTransactions
			// value of false still makes the result true.
			if (((JBossTransactionCM)getOriginalObject()).hasLocalTransactions()) {
				logger.trace("localTransactions="+((JBossTransactionCM)getOriginalObject()).getLocalTransactions());
				foundNotNullAttr = true;
					logger.trace("localTransactions is not null");
					return foundNotNullAttr;
			}
			if (((JBossTransactionCM)getOriginalObject()).hasSecurityDomain()) {
				logger.trace("securityDomain="+((JBossTransactionCM)getOriginalObject()).getSecurityDomain());
				if (((JBossTransactionCM)getOriginalObject()).getSecurityDomain() != null) {
				    foundNotNullAttr = true;
					logger.trace("securityDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossTransactionCM)getOriginalObject()).hasStateString()) {
				logger.trace("stateString="+((JBossTransactionCM)getOriginalObject()).getStateString());
				if (((JBossTransactionCM)getOriginalObject()).getStateString() != null) {
				    foundNotNullAttr = true;
					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossTransactionCM)getOriginalObject()).hasTrackConnectionsByTx()) {
				logger.trace("trackConnectionsByTx="+((JBossTransactionCM)getOriginalObject()).getTrackConnectionsByTx());
				foundNotNullAttr = true;
					logger.trace("trackConnectionsByTx is not null");
					return foundNotNullAttr;
			}
			if (((JBossTransactionCM)getOriginalObject()).hasTransactionManager()) {
				logger.trace("transactionManager="+((JBossTransactionCM)getOriginalObject()).getTransactionManager());
				if (((JBossTransactionCM)getOriginalObject()).getTransactionManager() != null) {
				    foundNotNullAttr = true;
					logger.trace("transactionManager is not null");
					return foundNotNullAttr;
				}
			}
			// Example: an object whose only set attribute is transactionTimeout with value 0 still
			// returns true here.
			if (((JBossTransactionCM)getOriginalObject()).hasTransactionTimeout()) {
				logger.trace("transactionTimeout="+((JBossTransactionCM)getOriginalObject()).getTransactionTimeout());
				foundNotNullAttr = true;
					logger.trace("transactionTimeout is not null");
					return foundNotNullAttr;
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	} //hasNotNullAttr()

} //JBossTransactionCMCompare
