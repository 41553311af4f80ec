/*
 * Compares generic app server cluster model objects through comparator wrappers that each hold one
 * cluster. Identity in equals and hashCode rests on the wrapped object's guid. similarObject tries
 * attribute rules one after another and accepts the pair on the first rule that matches.
 * compareObject first lets the parent comparator fill a results object, then adds a genericType
 * difference if there is one. The wrapped cluster must be set, by constructor or
 * setOriginalObject, before any comparison, and most methods cast it to GenericAppServerCluster.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

public class GenericAppServerClusterCompare extends AppServerClusterCompare   {

	private static Logger logger = LogFactory.getLogger(GenericAppServerClusterCompare.class); 
	/**
	 * The wrapped cluster. It stays null until a constructor or setOriginalObject supplies it, and
	 * every method reads it through getOriginalObject.
	 */
	private GenericAppServerCluster originalObject = null;

	public GenericAppServerClusterCompare(GenericAppServerCluster originalObject)	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Until it is set, equals returns false and hashCode and toString
	 * fall back to the inherited behaviour through their catch blocks.
	 */
	public GenericAppServerClusterCompare(){ }

	@Override
	public void setOriginalObject(ModelObject mo)	{
		// A ModelObject of any other type throws ClassCastException here, while null is accepted
		// and clears the wrapped object.
		this.originalObject = (GenericAppServerCluster) mo;
	}

	@Override
	public ModelObject getOriginalObject()	{
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		try	{
			// Two comparators are equal when their wrapped objects share a guid, even if the other
			// side is a different ICompare implementation. A null or non-ICompare argument, a
			// missing wrapped object or a null guid on this side all end in the catch and give
			// false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (  thisOrig.getGuid().equals(thatOrig.getGuid()));
		}	catch(Exception e)	{
			return false;
		}
	}

	@Override
	public int hashCode() {
		try	{
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the guid, so it stays consistent with equals. Without an object or guid it
			// falls back to the identity hash.
			return thisOrig.getGuid().hashCode();
		}	catch(Exception e)	{
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try	{
			return this.getClass().getName() +" of guid:" + this.getOriginalObject().getGuid();
		}	catch(Exception e)	{
			return super.toString();
		}
	}

	/**
	 * Returns true as soon as any one rule matches, tried in this order: name, then port plus ip,
	 * then managedSystemName, then openId. An exception inside a rule is logged and counts as a
	 * mismatch for that rule.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is rejected before any cast or log call.
		if (obj == null)
			return false;
		try {
			// A failure while building the debug message is only logged and does not stop the
			// comparison.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Reused by every rule and reset to false after a rule fails, so each rule starts clean.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (notSimilar == false)  {
			try {          
				Object left = null;
				Object right = null;
				
				// The value is read only when the has-check passes, so null in left or right means
				// the attribute is absent.
				if (((GenericAppServerCluster)this.getOriginalObject()).hasName())	{
					left = ((GenericAppServerCluster) this.getOriginalObject()).getName(); 
					logger.debug("left=" + left);
				}
				
				if (((GenericAppServerCluster)obj.getOriginalObject()).hasName())	{
					right = ((GenericAppServerCluster) obj.getOriginalObject()).getName(); 
					logger.debug("right=" + right);
				}
				
				// For example, names "c1" and "c1" make the method return true at once, and the
				// later rules are never tried.
				if (left != null && right != null)	{
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}	else	{
					// a missing value on either side counts as not similar
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false){
			return true;
		}
		notSimilar = false; // start over and try next if any

		// port and ip are checked together: both must match
		logger.debug("attribute name: port");
		if (notSimilar == false)  {
			try {          
				// If the ports fail, notSimilar is already true, so the ip block below is skipped
				// and the combined rule fails as a whole.
				boolean left = ((GenericAppServerCluster)this.getOriginalObject()).hasPort();
				boolean right = ((GenericAppServerCluster)obj.getOriginalObject()).hasPort();
				if (left && right)	{
					if (((GenericAppServerCluster) this.getOriginalObject()).getPort() != ((GenericAppServerCluster) obj.getOriginalObject()).getPort()) {
						notSimilar = true;
					}	else {
						logger.debug("left=" + ((GenericAppServerCluster) this.getOriginalObject()).getPort() + "; right=" + ((GenericAppServerCluster) obj.getOriginalObject()).getPort());
					}
				}	else {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: ip");
		if (notSimilar == false)  {
			try {          
				Object left = null;
				Object right = null;
				
				if (((GenericAppServerCluster)this.getOriginalObject()).hasIp())	{
					left = ((GenericAppServerCluster) this.getOriginalObject()).getIp(); 
					logger.debug("left=" + left);
				}
				
				if (((GenericAppServerCluster)obj.getOriginalObject()).hasIp())	{
					right = ((GenericAppServerCluster) obj.getOriginalObject()).getIp(); 
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null)	{
					// Ip similarity is delegated to IpAddressCompare.similarObject rather than
					// equals, so that comparator's own rules decide the match.
					IpAddressCompare ic1 = new IpAddressCompare(((GenericAppServerCluster)this.getOriginalObject()).getIp());
					IpAddressCompare ic2 = new IpAddressCompare(((GenericAppServerCluster)obj.getOriginalObject()).getIp());
					if (ic1.similarObject(ic2) == false)	{
						notSimilar = true;
					}
				}	else	{
					// a missing value on either side counts as not similar
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false){
			return true;
		}
		notSimilar = false; // start over and try next if any

		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false)  {
			try {          
				Object left = null;
				Object right = null;
				
				// Same presence-then-equals pattern as the name rule, reached only when neither
				// name nor port plus ip matched.
				if (((GenericAppServerCluster)this.getOriginalObject()).hasManagedSystemName())	{
					left = ((GenericAppServerCluster) this.getOriginalObject()).getManagedSystemName(); 
					logger.debug("left=" + left);
				}
				
				if (((GenericAppServerCluster)obj.getOriginalObject()).hasManagedSystemName())	{
					right = ((GenericAppServerCluster) obj.getOriginalObject()).getManagedSystemName(); 
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null)	{
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}	else	{
					// a missing value on either side counts as not similar
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false){
			return true;
		}
		notSimilar = false; // start over and try next if any

		logger.debug("attribute name: openId");
		if (notSimilar == false)  {
			try {          
				Object left = null;
				Object right = null;
				
				// The last rule. If it fails too, the method falls through to false.
				if (((GenericAppServerCluster)this.getOriginalObject()).hasOpenId())	{
					left = ((GenericAppServerCluster) this.getOriginalObject()).getOpenId(); 
					logger.debug("left=" + left);
				}
				
				if (((GenericAppServerCluster)obj.getOriginalObject()).hasOpenId())	{
					right = ((GenericAppServerCluster) obj.getOriginalObject()).getOpenId(); 
					logger.debug("right=" + right);
				}
				
				if (left != null && right != null)	{
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}	else	{
					// a missing value on either side counts as not similar
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false){
			return true;
		}

		return false;
	}

	/**
	 * Adds a nested "genericType" result only when the values differ. When one side is absent,
	 * that side is null in the result. When both are present and unequal, both values are
	 * recorded. When both are absent or equal, nothing is added. Any exception is logged and
	 * swallowed, so this attribute then contributes nothing.
	 */
	void compareAttribute_genericType(GenericAppServerClusterCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {          
			Object left = null;
			Object right = null;
			
			if (((GenericAppServerCluster)this.getOriginalObject()).hasGenericType())	{
				left = ((GenericAppServerCluster) this.getOriginalObject()).getGenericType(); 
				logger.debug("left=" + left);
			}
			
			if (((GenericAppServerCluster)obj.getOriginalObject()).hasGenericType())	{
				right = ((GenericAppServerCluster) obj.getOriginalObject()).getGenericType(); 
				logger.debug("right=" + right);
			}
			
			// For example, left "web" and right absent gives PrimitiveCompareResults("web", null),
			// and left "web" with right "web" adds nothing.
			if (left != null || right != null )	{
				if (left == null)	{
					results.addNestedResults("genericType", new PrimitiveCompareResults(null, right));  
				} else if (right == null){
					results.addNestedResults("genericType", new PrimitiveCompareResults(left, null));  
				} else if (left.equals(right) == false) {
					logger.debug("com.seldelor.comparison.topology.app.GenericAppServerClusterCompare - Diff = genericType");
					results.addNestedResults("genericType", new PrimitiveCompareResults(left, right)); 
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with a fresh TwoDimensionalMap, so a top-level call begins with no pairs on
		// record.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A null o throws here, and nothing in this method catches it.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The resolved interface names are used only in the debug message below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e)	{
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap is not compared again, which stops endless recursion
		// on cyclic references. It returns an empty result, so a repeat pair reports no
		// differences. o is not cast here, so an o of another ICompare type gets the same result.
		if (refMap.get(this, (Object)o) != null)	{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The parent comparator creates the results object for the inherited attributes, and this
		// method then adds to it.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		GenericAppServerClusterCompare obj = null;
		try {  
			// When o is not a GenericAppServerClusterCompare, the cast fails and the parent's
			// results come back without the genericType check.
			obj = (GenericAppServerClusterCompare) o;
		}	catch (Exception ex)	{
			return results;
		}
		
		//--------------- All attributes
		compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap);

		
		return results;
	}

	@Override	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) { // Grab one attribute whose value is not null
		// Only genericType is examined, so this returns true only when that attribute is present
		// and non-null. The parent's attributes are not consulted, and an exception is logged and
		// gives false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " +   (GenericAppServerCluster) this.getOriginalObject());
		try {
			if (((GenericAppServerCluster)this.getOriginalObject()).hasGenericType())	{
				logger.trace("genericType=" + ((GenericAppServerCluster) this.getOriginalObject()).getGenericType());
				// genericType can be marked present and still hold null. That case returns false
				// rather than counting as found.
				if (((GenericAppServerCluster)this.getOriginalObject()).getGenericType() == null){
					return foundNotNullAttr;
				}
				foundNotNullAttr = true;
				logger.trace("genericType is not null");
				return foundNotNullAttr;
			}
		}	catch (Exception e)	{
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
