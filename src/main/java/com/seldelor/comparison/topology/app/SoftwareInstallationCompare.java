/*
 * Compares two software-installation model objects for the comparison engine. Each instance wraps
 * one original model object, and a second instance wrapping the other object is passed in.
 * compareObject checks the shared refMap for a pair already compared, lets the superclass compare
 * its own attributes, then runs one compareAttribute method per attribute; each adds a named entry
 * to one ObjectCompareResults when the sides differ. The two reference attributes recurse through
 * compare classes created by reflection, sharing the refMap, and use hasNotNullAttr to tell a
 * type-only difference from none. similarObject separately matches installations by groups of key
 * attributes, while equals and hashCode rest on the model GUID.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SoftwareInstallation model object as the left side of a comparison. Every attribute
 * read goes through getOriginalObject and a cast to SoftwareInstallation, and the other
 * comparator's original is cast the same way. A model object of another type therefore shows up as
 * a ClassCastException inside the try blocks, where it is logged or counted as a failed step
 * rather than thrown to the caller.
 */
public class SoftwareInstallationCompare extends SSoftwareInstallationCompare
	{
	/**
	 * One logger shared by all instances: attribute values and step outcomes are written at debug
	 * level, the interface walks in the nested comparisons at trace level, and caught exceptions
	 * at error level.
	 */
	private static Logger logger = LogFactory.getLogger(SoftwareInstallationCompare.class);
	/**
	 * The wrapped model object, null until the one-argument constructor or setOriginalObject
	 * supplies it. While it is null, equals returns false, hashCode and toString use the
	 * superclass versions, and every attribute check fails inside its try block.
	 */
	private com.seldelor.platform.model.topology.app.SoftwareInstallation originalObject=null;

	/**
	 * Binds the comparator to one installation at construction, so no setOriginalObject call is
	 * needed before comparing.
	 */
	public SoftwareInstallationCompare(com.seldelor.platform.model.topology.app.SoftwareInstallation originalMO)
		{
		originalObject=originalMO;
		}
		
	/**
	 * Lets the comparator be created reflectively, the same Class.forName(...).newInstance() route
	 * this file uses for nested compare classes; the caller must then call setOriginalObject
	 * before any comparison, or every method sees a null original.
	 */
	public SoftwareInstallationCompare()
		{
		}
		
	/**
	 * Takes the general model type that ICompare requires but casts at once, so any object that is
	 * not a SoftwareInstallation throws ClassCastException here, at binding time, instead of later
	 * during a comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
		{
		originalObject = (com.seldelor.platform.model.topology.app.SoftwareInstallation)mo;
		}
		
	/**
	 * Returns the wrapped object under the general ModelObject type; each method in this class
	 * casts it back to SoftwareInstallation before reading an attribute.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject()
		{
		return originalObject;
		}
	
	/**
	 * Two comparators are equal when their wrapped objects carry equal GUIDs, whatever the
	 * comparator classes are. Any failure on the way lands in the catch and gives false, so the
	 * method never throws: o null or not an ICompare, either original missing, or this side's GUID
	 * missing.
	 */
	public boolean equals(Object o)
		{
		try { 
			// Casting to the ICompare interface rather than to this class lets a comparator of
			// another kind be equal to this one when its original has the same GUID.
			com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			// GUID equality alone decides: two comparators wrapping distinct model instances
			// loaded for the same GUID are equal, so they act as one key in hash-based
			// collections.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
			}
		catch (Exception e)
			{
			return false;
			}
		}
		
	/**
	 * Agrees with equals by hashing the wrapped object's GUID, so comparators that are equal share
	 * a hash code.
	 */
	public int hashCode()
		{
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
			}
		catch (Exception e)
			{
			// Reached when the original object or its GUID is missing, and in that case the
			// superclass hash is used instead.
			return super.hashCode();
			}
		}
		
	/**
	 * Gives the comparator's class name followed by the wrapped object's GUID; the nested
	 * comparisons log this text as leftGuid and rightGuid. Without an original, the superclass
	 * text is used.
	 */
	public String toString()
		{
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
			}
		catch (Exception e)
			{
			return super.toString();
			}
		}

	/**
	 * Decides whether obj describes the same installation by trying five key groups in turn and
	 * returning true at the first group whose steps all pass: productName, installedLocation and
	 * manufacturerName; productId, manufacturerName and installedLocation; manufacturerName, no
	 * installedLocation on either side, and productName; managedSystemName alone; scopedId
	 * together with a similar host. Within a group the first failed step skips the rest,
	 * notSimilar is cleared before each later group, and false is returned when no group passes.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
		{
		// A null obj can never be similar; returning here keeps the obj.getOriginalObject calls
		// below from being reached with null.
		if (obj == null)
			return false;
		// The log line sits in its own try, so a missing original or GUID on either side only logs
		// an error; the key checks below still run and fail on their own.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + 
							obj.getOriginalObject().getGuid());
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		// Set by the first failing step of the current group; each later step in that group is
		// guarded by !notSimilar, so the flag short-circuits the rest of the group.
		boolean notSimilar=false;

			// similar if all attributes of any one key group match
		logger.debug("attribute name: productName");
		// A step fails when either side lacks the attribute or the values differ; two missing
		// values never count as a match. If the step throws, the flag is set, so
		// the step counts as failed.
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				// left stays null unless the attribute is present, and a present attribute whose
				// getter returns null leaves it null too, so both cases count as missing.
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasProductName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getProductName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasProductName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getProductName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					// Uses equals on the getter results, so two equal names held in distinct
					// objects still match.
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			// Logs the flag after each step, so a debug log shows which step ended each group.
			logger.debug("notSimilar="+notSimilar);
			}
		logger.debug("attribute name: installedLocation");
		// Second step of the first group; it runs only if productName matched, so two
		// installations of the same product with no recorded location fail this group here.
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasInstalledLocation())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getInstalledLocation();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasInstalledLocation())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getInstalledLocation();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		logger.debug("attribute name: manufacturerName");
		// Last step of the first group; reaching it means productName and installedLocation
		// already matched on both sides.
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasManufacturerName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getManufacturerName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasManufacturerName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getManufacturerName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Example: both sides have productName X, installedLocation L and manufacturerName M, so
		// all three steps leave notSimilar false and true is returned without looking at any other
		// key.
		if (!notSimilar)
			return true;

			// if other combination of key(s) are same
		notSimilar = false;
		// The second group starts from a cleared flag, so a failure in the first group does not
		// carry over; productId is its first step.
		logger.debug("attribute name: productId");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasProductId())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getProductId();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasProductId())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getProductId();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Same manufacturer rule as in the first group, checked here only after productId has
		// matched.
		logger.debug("attribute name: manufacturerName");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasManufacturerName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getManufacturerName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasManufacturerName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getManufacturerName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// The installed location must be present and equal on both sides here too, so
		// installations without a location cannot match through the second group.
		logger.debug("attribute name: installedLocation");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasInstalledLocation())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getInstalledLocation();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasInstalledLocation())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getInstalledLocation();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Example: productName differs, but productId P, manufacturerName M and installedLocation
		// L match on both sides; the first group fails at its first step, this group passes and
		// true is returned.
		if (!notSimilar)
			return true;
		// Third group, for installations without a recorded location, which can never match the
		// first two groups since both of those need a location on each side.
		notSimilar = false;
		logger.debug("attribute name: manufacturerName");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasManufacturerName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getManufacturerName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasManufacturerName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getManufacturerName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Example: both sides have manufacturerName M and productName X and neither has an
		// installedLocation; the first two groups fail at installedLocation, while this group
		// passes all three steps and returns true. If either side has a location, this step fails.
		logger.debug("attribute name: installedLocation");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasInstalledLocation())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getInstalledLocation();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasInstalledLocation())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getInstalledLocation();
					logger.debug("right="+right);
					}
				// in this group neither side may have an installed location
				if (left != null || right != null)
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// The product name must be present and equal on both sides to complete the third group.
		logger.debug("attribute name: productName");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasProductName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getProductName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasProductName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getProductName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		if (!notSimilar)
			return true;
		// Fourth group, a single key: two installations with equal managedSystemName are similar
		// whatever their other attributes hold.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasManagedSystemName())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasManagedSystemName())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Falls through only when managedSystemName is missing on a side or the values differ.
		if (!notSimilar)
			return true;
		// Fifth and last group: scopedId must match, and then the hosts must be judged similar by
		// the computer-system comparator.
		notSimilar = false;
		logger.debug("attribute name: scopedId");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasScopedId())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getScopedId();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasScopedId())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getScopedId();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!left.equals(right))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// Hosts are compared by similarity rather than by equals: each host is wrapped in a new
		// SComputerSystemCompare and that class's similarObject decides, so two distinct host
		// objects can satisfy this step when that comparator judges them similar.
		logger.debug("attribute name: host");
		if (!notSimilar)
			{
			try	{
				Object left=null;
				Object right=null;
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).hasHost())
					{
					left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)getOriginalObject()).getHost();
					logger.debug("left="+left);
					}
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasHost())
					{
					right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getHost();
					logger.debug("right="+right);
					}
				if (left != null && right != null)
					{
					if (!(new com.seldelor.comparison.topology.simple.SComputerSystemCompare(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getHost())).similarObject(new com.seldelor.comparison.topology.simple.SComputerSystemCompare(((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getHost())))
						notSimilar = true;
					}
				else
					notSimilar = true;
				}
			catch (Exception e)
				{
				logger.error(e.toString(), e);
				notSimilar = true;
				}
			logger.debug("notSimilar="+notSimilar);
			}
		// The last group's outcome is the method's result; these two returns amount to returning
		// !notSimilar.
		if (!notSimilar)
			return true;
		return false;
		}

	/**
	 * Adds a 'manufacturerName' entry to results when the two sides differ and nothing when they
	 * agree. includeDynamic, includeDeep and refMap are not read here; they belong to the
	 * signature that compareObject uses for every attribute. Any exception, such as obj's original
	 * not being a SoftwareInstallation, is logged and leaves results as they were.
	 */
	void compareAttribute_manufacturerName(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasManufacturerName())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getManufacturerName();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasManufacturerName())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getManufacturerName();
				logger.debug("right="+right);
				}
			// Both sides missing counts as equal and records nothing; the three branches below
			// cover one side missing and both present.
			if (!(left==null && right==null))
				{
				// A missing side is recorded as null: left absent and right 'M' gives the pair
				// (null, 'M'). Only a mismatch between two present values writes the Diff debug
				// line.
				if (left == null)
					results.addNestedResults("manufacturerName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("manufacturerName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = manufacturerName");
					results.addNestedResults("manufacturerName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same three-way rule keyed 'productId': an entry is recorded when exactly one side has a
	 * product id or when the two ids are not equal by equals.
	 */
	void compareAttribute_productId(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasProductId())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getProductId();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasProductId())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getProductId();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("productId", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("productId", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = productId");
					results.addNestedResults("productId", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Compares the service reference. With one side missing, an ObjectCompareResults holding the
	 * present object and null is recorded. With both present and CompareUtil.isSameObject
	 * reporting them different, the two services are compared through a compare class chosen by
	 * CompareUtil, and nested differences go under 'service'. When that nested comparison finds
	 * nothing, the switch below decides whether the services differ only in model type, which is
	 * then recorded as an 'Object Class Type' entry.
	 */
	void compareAttribute_service(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasService())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getService();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasService())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getService();
				logger.debug("right="+right);
				}
			// Unlike the plain attributes, a missing side is recorded with ObjectCompareResults
			// rather than PrimitiveCompareResults, since the value is a model object.
			if (left == null && right != null)
				{
				logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = service");
				results.addNestedResults("service", new com.seldelor.comparison.ObjectCompareResults(null, right));
				}
			else if (left != null && right == null)
				{
				logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = service");
				results.addNestedResults("service", new com.seldelor.comparison.ObjectCompareResults(left, null));
				}
			else if (!(left==null && right==null))
				{
				// When CompareUtil.isSameObject reports the pair as the same, nothing is recorded
				// and no nested comparison runs.
				if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
					{
	    			// call to get compare object class information.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					// Each side's model interface, not its implementation class, picks the compare
					// class here and is reused for the class-type checks in the switch.
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// From the two interfaces and the expected attribute type, CompareUtil returns
					// a map whose key is the case number used by the switch below and whose value
					// is the name of the compare class to use for both sides.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.Service");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
			    	// Only the first key is read, so the map is expected to hold one case; an
			    	// empty map makes next throw, which the outer catch logs, and no 'service'
			    	// entry is added.
			    	Integer compareCase = (Integer)iter.next();
			    	String compareClassName = (String)compareClassInfo.get((Object)compareCase);
			    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    				// get compareClass Object values
			    	com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(compareClassName).newInstance());
			    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);				
			    	com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)(Class.forName(compareClassName).newInstance());
			    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);		
			    	// Logs the two comparators through their toString, which shows each compare
			    	// class name with the wrapped GUID.
			    	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
    				// compare and save differences
			    	logger.debug("****** calling compareObject for attribute service");
					// Recurses with the same refMap, so when the services' own references lead
					// back to a pair already in the map, that pair is not compared again.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any nested difference is enough to record the services as different; the
					// class-type checks below run only when the nested comparison comes back
					// empty.
					if (!r.isEmpty())
						{
		       	    	results.addNestedResults("service", r);
						}
					else 
						{ 	// same value 
							// check object type
						boolean diff = false;
						// Empty nested results mean the attributes of the common compare class
						// match, but the services may still be of different model types; diff
						// records whether an attribute of the more specific type holds a value.
						String leftCompareClassName = null, rightCompareClassName = null;
						// compareCase tells how the two interfaces relate: cases 2 and 3 look for
						// values in attributes of the more specific side, case 4 checks both
						// sides, and cases 1, 5 and 6 record nothing.
						switch (compareCase.intValue())
							{
   			    			// Same interface on both sides and no nested difference, so the
   			    			// services count as equal and nothing is added.
   			    			case 1: 		// COMPARE_SAME_CLASS_TYPE
				 			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				 			break;	
						
	    					case 2: 		// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// check each subclass attr
						 	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
						
			    			// The left side is the more general type, so the right service is
			    			// wrapped in the compare class for its own interface, replacing the
			    			// common-class comparator; that comparator's hasNotNullAttr result
			    			// becomes diff.
			    			rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    	compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
					    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    	// On a difference, the still-empty r gets an 'Object Class Type' entry
					    	// holding both interface names and is stored under 'service', so the
					    	// report shows only the type mismatch.
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("service", r);			    		
				    		}
					    	else
			    			{
		    					// go up the right object's interface class tree and find out the object is actually a sublcass
		    					// of the root class or not
		    					// if cannot be assigned to root class, it's a sibling class of the expected class --> different
		    					// if able to be assigned to root class above root, it's the root's super class then it's the same
		    					// in other words, only direct subclass of the root can be treated as sublclass and different.
					    		Class sClass = rightActualClass;
		    					logger.trace("sClass name: " + sClass.getName());
		   						// The walk starts at the right side's interface and climbs its
		   						// super-interfaces toward rootCls, the left interface, checking
		   						// each intermediate level for attributes that hold values.
		   						Class rootCls = Class.forName(leftActualClass.getName());
		    					boolean ctd=true;
		    					// Each pass reads the super-interfaces of sClass, and sClass is
		    					// set to each one visited, so the next pass climbs from the last
		    					// one of the previous pass. The loop ends when the root itself is
		    					// met, when a pass's last super-interface is not assignable to the
		    					// root, or when diff is set. Example: right C extends B extends A,
		    					// left A; the first pass finds B and checks B's comparator, and if
		    					// it has nothing set, the second pass meets A and stops with the
		    					// warning.
		    					while (ctd)
		    						{
		   							Class[] supers = sClass.getInterfaces();
		    						for (int i=0; i<supers.length; i++)
			    						{
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							// Meeting the root means no level between it and the right
		    							// type held a value, so the services stay equal and only a
		    							// warning is logged.
		    							if (supers[i].getName().equals(rootCls.getName()))
				    						{
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    						}
		    							sClass = supers[i];			
		    							// An interface assignable to the root lies between the
		    							// root and the right type, so the right service is
		    							// re-wrapped in that level's compare class and its
		    							// hasNotNullAttr result becomes diff.
		    							if (rootCls.isAssignableFrom(sClass))	
		    								{			    			
				    			    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    		compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
									    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
									    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
					    		    	else if (i == supers.length-1)
				    					    {
				    					    // When the last super-interface of a pass is not
				    					    // assignable to the root, the walk stops with a
				    					    // warning; diff is still false at that point, so
				    					    // nothing is recorded.
				    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					    					ctd = false;
				    					    }
							    		// The first level found with a set attribute records the
							    		// type difference once and leaves both the for loop and
							    		// the while loop.
							    		if (diff)
								    		{
											// value of the subclass attrs are NOT null. different.
								    		r.addNestedResults("Object Class Type", 
							    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								       	    results.addNestedResults("service", r);			    		
								    		ctd = false;
								    		break;
								    		}
		    						    }
		    							// end of for loop 
		    						} // end of while loop
		    			    		} // end of else
	    					   		break;       
		
		    				// Mirror of case 2 with the sides swapped: the left service is of the
		    				// more specific type, so its comparators are checked and the walk
		    				// climbs from the left interface toward the right one.
		    				case 3: 		// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
									// check each subclass attr
						 	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
			    			// The left service is re-wrapped in the compare class for its own
			    			// interface, replacing the common-class comparator built above.
			    			leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("service", r);			    		
				    		}
					    	else
			    			{
		    					// go up the left object's interface class tree and find out the object is actually a sublcass
		    					// of the root class or not
		    					// if cannot be assigned to root class, it's a sibling class of the expected class --> different
		    					// if able to be assigned to root class above root, it's the root's super class then it's the same
		    					// in other words, only direct subclass of the root can be treated as sublclass and different.
					    		Class sClass = leftActualClass;
		    					logger.trace("sClass name: " + sClass.getName());
		   						// Root of this walk is the right side's interface; the climb
		   						// starts at the left interface.
		   						Class rootCls = Class.forName(rightActualClass.getName());
		    					boolean ctd=true;
		    					while (ctd)
		    						{
		   							Class[] supers = sClass.getInterfaces();
		    						for (int i=0; i<supers.length; i++)
			    						{
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals(rootCls.getName()))
				    						{
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    						}
		    							sClass = supers[i];			
		    							// Same test as in case 2, now asking whether the left
		    							// side's super-interface lies on the path to the right
		    							// interface.
		    							if (rootCls.isAssignableFrom(sClass))	
		    								{			    			
				    			    		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    		    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
							    			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
							    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
					    		    	else if (i == supers.length-1)
				    					    {
				    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					    					ctd = false;
				    					    }
							    		if (diff)
								    		{
											// value of the subclass attrs are NOT null. different.
								    		r.addNestedResults("Object Class Type", 
							    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								       	    results.addNestedResults("service", r);			    		
								    		ctd = false;
								    		break;
								    		}
		    						    }
		    							// end of for loop 
		    						} // end of while loop
		    			    		} // end of else
	    					   		break;     
		
		    				// Neither interface derives from the other, so each side is wrapped in
		    				// the compare class for its own interface. The left side is checked
		    				// first, and the right only when the left shows no set attribute; if
		    				// neither does, the pair stays equal with a warning.
		    				case 4: 		// COMPARE_SIBLING_CLASS_TYPE - compare THIS and OBJ of each subclass attr
						 	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
			    			leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("service", r);			    		
				    		}
					    	else
			    			{
			    			   	// Right-side check of the sibling case, done the same way through
			    			   	// the compare class for the right interface.
			    			   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
		    					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
							    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	if (diff)
					    		{
									// value of the subclass attrs are NOT null. different.
					    			r.addNestedResults("Object Class Type", 
					    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						       	    results.addNestedResults("service", r);			    		
					    		}
					    		else
					    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 			
					    				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    				}
		    					break; 
			    			case 5: 		// COMPARE_LEFT_NULL - ** not possible, already handled it
		    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    					break;       
			    			// Class relations CompareUtil does not support are only logged; the
			    			// pair counts as equal because the nested results were empty.
			    			case 6: 		// COMPARE_NOT_SUPPORTED
				 			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
					   		break;       
							} // end of switch   
				    	} // end of else 
				   	} // end of if (!isSameObject)
				} // end of else if
			} // end of try
		catch (Exception e)
			{
			// Any failure, such as a compare class that cannot be loaded or instantiated, is
			// logged; entries added to results before the failure stay.
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same three-way rule as manufacturerName, keyed 'wordSize'; two present values are compared
	 * with equals.
	 */
	void compareAttribute_wordSize(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasWordSize())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getWordSize();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasWordSize())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getWordSize();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("wordSize", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("wordSize", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = wordSize");
					results.addNestedResults("wordSize", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same three-way rule keyed 'buildLevel': absent on both sides records nothing, absent on one
	 * records null for that side.
	 */
	void compareAttribute_buildLevel(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasBuildLevel())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getBuildLevel();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasBuildLevel())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("buildLevel", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("buildLevel", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = buildLevel");
					results.addNestedResults("buildLevel", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Variant for attributes tracked by a has flag: presence comes from hasLevel alone, a getter
	 * is called only for a side that has the value, and two present values are compared with !=
	 * rather than equals. Example: left with level 2 and right without gives the pair (2, null).
	 */
	void compareAttribute_level(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLevel();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasLevel();
			// No entry when neither side has a level, as with the object-valued attributes where
			// two nulls record nothing.
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("level", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLevel()));
				else if (left && !right)
					results.addNestedResults("level", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLevel()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLevel() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLevel())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = level");
					results.addNestedResults("level", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLevel(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLevel()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same has-flag variant as level, keyed 'majorVersion'; the values are compared with != and
	 * recorded as a left/right pair.
	 */
	void compareAttribute_majorVersion(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasMajorVersion();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasMajorVersion();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getMajorVersion()));
				else if (left && !right)
					results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getMajorVersion()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getMajorVersion() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getMajorVersion())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = majorVersion");
					results.addNestedResults("majorVersion", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getMajorVersion(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getMajorVersion()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same has-flag variant keyed 'modifier': one side lacking the flag records null for that
	 * side.
	 */
	void compareAttribute_modifier(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasModifier();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasModifier();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getModifier()));
				else if (left && !right)
					results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getModifier()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getModifier() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getModifier())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = modifier");
					results.addNestedResults("modifier", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getModifier(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getModifier()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same has-flag variant keyed 'release'.
	 */
	void compareAttribute_release(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasRelease();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasRelease();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getRelease()));
				else if (left && !right)
					results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getRelease()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getRelease() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getRelease())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = release");
					results.addNestedResults("release", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getRelease(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getRelease()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'servicePack', using has flag and a non-null getter
	 * result to decide presence and equals to compare.
	 */
	void compareAttribute_servicePack(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasServicePack())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getServicePack();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasServicePack())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getServicePack();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("servicePack", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("servicePack", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = servicePack");
					results.addNestedResults("servicePack", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'versionString'; for example 'a' on the left and none on
	 * the right gives ('a', null).
	 */
	void compareAttribute_versionString(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasVersionString())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getVersionString();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasVersionString())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getVersionString();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = versionString");
					results.addNestedResults("versionString", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'CICategory'.
	 */
	void compareAttribute_CICategory(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasCICategory())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCICategory();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasCICategory())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Has-flag variant keyed 'CIRole'; the values are compared with != rather than equals.
	 */
	void compareAttribute_CIRole(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasCIRole();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasCIRole();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getCIRole()));
				else if (left && !right)
					results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCIRole()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCIRole() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getCIRole())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = CIRole");
					results.addNestedResults("CIRole", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCIRole(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getCIRole()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'assetID'.
	 */
	void compareAttribute_assetID(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasAssetID())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetID();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasAssetID())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = assetID");
					results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'assetTag'.
	 */
	void compareAttribute_assetTag(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasAssetTag())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasAssetTag())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'configLastUpdate'; present values are compared with
	 * equals.
	 */
	void compareAttribute_configLastUpdate(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasConfigLastUpdate())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasConfigLastUpdate())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Object-valued three-way rule keyed 'generalCIRole'.
	 */
	void compareAttribute_generalCIRole(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasGeneralCIRole())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasGeneralCIRole())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
				}
			if (!(left==null && right==null))
				{
				if (left == null)
					results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Has-flag variant keyed 'lastAuditState'.
	 */
	void compareAttribute_lastAuditState(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastAuditState();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasLastAuditState();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditState()));
				else if (left && !right)
					results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditState()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditState() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditState())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditState(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditState()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Has-flag variant keyed 'lastAuditTime', comparing the two getter results with !=.
	 */
	void compareAttribute_lastAuditTime(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasLastAuditTime();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditTime()));
				else if (left && !right)
					results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditTime()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditTime() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditTime())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditTime(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastAuditTime()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Has-flag variant keyed 'lastLifecycleStateTime'.
	 */
	void compareAttribute_lastLifecycleStateTime(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastLifecycleStateTime()));
				else if (left && !right)
					results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastLifecycleStateTime()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastLifecycleStateTime() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastLifecycleStateTime())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastLifecycleStateTime(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLastLifecycleStateTime()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Has-flag variant keyed 'lifecycleState'; as with the others, no entry when neither side has
	 * the flag.
	 */
	void compareAttribute_lifecycleState(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			boolean left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasLifecycleState();
			if (!(!left && !right))
				{
				if (!left && right)
					results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, 
						((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLifecycleState()));
				else if (left && !right)
					results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults((((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLifecycleState()), null));
				else if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLifecycleState() != ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLifecycleState())
					{
					logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLifecycleState(), ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getLifecycleState()));
					}
				}
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Same flow as compareAttribute_service applied to the primaryOwner reference: a missing side,
	 * a nested difference or a type-only difference each add an entry, stored here under
	 * 'primaryOwner'.
	 */
	void compareAttribute_primaryOwner(com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
		try {
			Object left=null;
			Object right=null;
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasPrimaryOwner())
				{
				left = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).hasPrimaryOwner())
				{
				right = ((com.seldelor.platform.model.topology.app.SoftwareInstallation)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
				}
			if (left == null && right != null)
				{
				logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null, right));
				}
			else if (left != null && right == null)
				{
				logger.debug("com.seldelor.comparison.topology.app.SoftwareInstallationCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new com.seldelor.comparison.ObjectCompareResults(left, null));
				}
			else if (!(left==null && right==null))
				{
				if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
					{
	    			// call to get compare object class information.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					// The expected type passed to CompareUtil is the organizational-entity model
					// interface, so the compare class and case are chosen relative to that type.
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
			    	// As for service, only the first case in the map is read; an empty map throws
			    	// into the outer catch.
			    	Integer compareCase = (Integer)iter.next();
			    	String compareClassName = (String)compareClassInfo.get((Object)compareCase);
			    	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    				// get compareClass Object values
			    	com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(compareClassName).newInstance());
			    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);				
			    	com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)(Class.forName(compareClassName).newInstance());
			    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);		
			    	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
    				// compare and save differences
			    	logger.debug("****** calling compareObject for attribute primaryOwner");
					// Recursive comparison of the two owners with the shared refMap; a pair
					// reached again through the owners' references returns at the refMap check.
					com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
						{
		       	    	results.addNestedResults("primaryOwner", r);
						}
					else 
						{ 	// same value 
							// check object type
						boolean diff = false;
						// diff and the two class names are filled only by the case that runs; an
						// empty nested result leads here.
						String leftCompareClassName = null, rightCompareClassName = null;
						switch (compareCase.intValue())
							{
   			    			case 1: 		// COMPARE_SAME_CLASS_TYPE
				 			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				 			break;	
						
	    					case 2: 		// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// check each subclass attr
						 	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
						
			    			// Left owner of the more general type: the right owner's own compare
			    			// class checks for set attributes, as in the service case.
			    			rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    	compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
					    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("primaryOwner", r);			    		
				    		}
					    	else
			 	 			{
		    					// go up the right object's interface class tree and find out the object is actually a sublcass
		    					// of the root class or not
		    					// if cannot be assigned to root class, it's a sibling class of the expected class --> different
		    					// if able to be assigned to root class above root, it's the root's super class then it's the same
		    					// in other words, only direct subclass of the root can be treated as sublclass and different.
					    		Class sClass = rightActualClass;
		    					logger.trace("sClass name: " + sClass.getName());
		   						Class rootCls = Class.forName(leftActualClass.getName());
		    					boolean ctd=true;
		    					// Same climb as for service, from the right owner's interface
		    					// toward the left one, ending at the root, at a non-assignable
		    					// last super-interface, or at the first level with a set
		    					// attribute.
		    					while (ctd)
		    						{
		   							Class[] supers = sClass.getInterfaces();
		    						for (int i=0; i<supers.length; i++)
			    						{
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals(rootCls.getName()))
				    						{
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    						}
		    							sClass = supers[i];			
		    							// An assignable super-interface lies between the root and
		    							// the right type, so that level's comparator is asked for
		    							// set attributes.
		    							if (rootCls.isAssignableFrom(sClass))	
		    								{			    			
				    			    		rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								    		compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
									    	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
									    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
					    		    	else if (i == supers.length-1)
				    					    {
				    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					    					ctd = false;
				    					    }
							    		// A set attribute at any level records the type difference
							    		// once under 'primaryOwner' and ends the walk.
							    		if (diff)
								    		{
											// value of the subclass attrs are NOT null. different.
								    		r.addNestedResults("Object Class Type", 
							    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								       	    results.addNestedResults("primaryOwner", r);			    		
								    		ctd = false;
								    		break;
								    		}
		    						    }
		    							// end of for loop 
		    						} // end of while loop
		    			    		} // end of else
	    					   		break;       
		
		    				case 3: 		// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
									// check each subclass attr
						 	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
			    			// Mirror case: the left owner is the more specific type, so its own
			    			// compare class is checked first.
			    			leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("primaryOwner", r);			    		
				    		}
					    	else
			    			{
		    					// go up the left object's interface class tree and find out the object is actually a sublcass
		    					// of the root class or not
		    					// if cannot be assigned to root class, it's a sibling class of the expected class --> different
		    					// if able to be assigned to root class above root, it's the root's super class then it's the same
		    					// in other words, only direct subclass of the root can be treated as sublclass and different.
					    		Class sClass = leftActualClass;
		    					logger.trace("sClass name: " + sClass.getName());
		   						// Root of this walk is the right owner's interface, climbing from
		   						// the left.
		   						Class rootCls = Class.forName(rightActualClass.getName());
		    					boolean ctd=true;
		    					while (ctd)
		    						{
		   							Class[] supers = sClass.getInterfaces();
		    						for (int i=0; i<supers.length; i++)
			    						{
			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals(rootCls.getName()))
				    						{
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    									leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    						ctd = false;
				    						break;
				    						}
		    							sClass = supers[i];			
		    							if (rootCls.isAssignableFrom(sClass))	
		    								{			    			
				    			    		leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    		    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
							    			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
							    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								}
					    		    	else if (i == supers.length-1)
				    					    {
				    					    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					    					ctd = false;
				    					    }
							    		if (diff)
								    		{
											// value of the subclass attrs are NOT null. different.
								    		r.addNestedResults("Object Class Type", 
							    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								       	    results.addNestedResults("primaryOwner", r);			    		
								    		ctd = false;
								    		break;
								    		}
		    						    }
		    							// end of for loop 
		    						} // end of while loop
		    			    		} // end of else
	    					   		break;     
		
		    				case 4: 		// COMPARE_SIBLING_CLASS_TYPE - compare THIS and OBJ of each subclass attr
						 	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
			    			// Sibling types: the left owner is checked before the right, each
			    			// through the compare class for its own interface.
			    			leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    	compareLeft = (com.seldelor.comparison.ICompare)(Class.forName(leftCompareClassName).newInstance());
					    	compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);	
					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff)
				    		{
								// value of the subclass attrs are NOT null. different.
				    			r.addNestedResults("Object Class Type", 
				    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					       	    results.addNestedResults("primaryOwner", r);			    		
				    		}
					    	else
			    			{
			    			   	rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    compareRight = (com.seldelor.comparison.ICompare)(Class.forName(rightCompareClassName).newInstance());
		    					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);	
							    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    	if (diff)
					    		{
									// value of the subclass attrs are NOT null. different.
					    			r.addNestedResults("Object Class Type", 
					    				new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						       	    results.addNestedResults("primaryOwner", r);			    		
					    		}
					    		else
					    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 			
					    				leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    				}
		    					break; 
			    			case 5: 		// COMPARE_LEFT_NULL - ** not possible, already handled it
		    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    					break;       
			    			// Unsupported class relations are only logged and add nothing under
			    			// 'primaryOwner'.
			    			case 6: 		// COMPARE_NOT_SUPPORTED
				 			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		    					leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
					   		break;       
							} // end of switch   
				    	} // end of else 
				   	} // end of if (!isSameObject)
				} // end of else if
			} // end of try
		catch (Exception e)
			{
			// Failures are logged and swallowed, so compareObject continues with any entries
			// already added.
			logger.error(e.toString(), e);
			}
		}

	/**
	 * Entry point for a new comparison: an empty refMap means no pair counts as already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep)
		{
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
		}
		
	/**
	 * Compares this installation with o and returns the differences found. refMap holds object
	 * pairs met earlier in the same comparison run; this method only reads it and hands it on to
	 * the superclass and to the nested service and primaryOwner comparisons, so recursion through
	 * references stops at a repeated pair. The superclass creates the results object, and this
	 * method adds one entry for each of its own attributes that differs.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
		{
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject(); 
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        
    	// call to get compare object class information.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		// The interface names are used only in the log line below.
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
				thisOriginalObject.getGuid() + "  and that object " +
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
			}
		catch (Exception e)
			{
			logger.error(e.toString(), e);
			}
		// stop if "this" and "o" have already been compared
		if (refMap.get(this, o) != null)
			{

			logger.debug("this "+this+" and o "+o+" have been compared already");
			// A repeated pair gets a results object built from the two originals, with no
			// attribute entries added here, so it is not compared a second time along a chain of
			// references.
			return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}
		// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Both objects are fully loaded before the superclass comparison and the attribute checks
		// below, which all read through has and get methods.
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares its own attributes first; the results object it returns is the
		// one this method fills and returns.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		com.seldelor.comparison.topology.app.SoftwareInstallationCompare obj;
		try
			{
			// The attribute methods need this class's type because they cast obj's original to
			// SoftwareInstallation.
			obj = (com.seldelor.comparison.topology.app.SoftwareInstallationCompare)o;
			}
		catch (Exception ex)
			{
			// If o is some other compare class, only the superclass differences are returned and
			// none of this class's attributes are compared.
			return results;
			}

		// Attributes are compared in this fixed order, so entries appear in results in the same
		// order. Each method catches its own exceptions, so a failure on one attribute does not
		// stop the ones after it.
		compareAttribute_manufacturerName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_productId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_service(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_wordSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		// primaryOwner is compared last and may recurse, so its nested results come after every
		// plain attribute.
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
	
		return results;
		}

		/**
		 * Reports whether the wrapped installation has any of this class's attributes set,
		 * scanning them in the order compareObject uses and returning true at the first one found.
		 * Object-valued attributes count when the has flag is set and the getter returns non-null;
		 * has-flag attributes such as level count on the flag alone. The nested comparisons above
		 * call this on a compare class for a more specific model type to tell a type-only
		 * difference from none. Attributes used only by similarObject, such as productName, are
		 * not checked.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
			{
        	boolean foundNotNullAttr = false;
        	com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject(); 
        
			logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.SoftwareInstallation)thisOriginalObject);
			try {
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasManufacturerName())
				{
				logger.trace("manufacturerName="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getManufacturerName());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getManufacturerName() != null)
					{
					foundNotNullAttr = true;
					logger.trace("manufacturerName is not null");
					// Returns at the first set attribute, so later ones are not read; an
					// installation with only productId set returns true at the second check.
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasProductId())
				{
				logger.trace("productId="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getProductId());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getProductId() != null)
					{
					foundNotNullAttr = true;
					logger.trace("productId is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasService())
				{
				logger.trace("service="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getService());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getService() != null)
					{
					foundNotNullAttr = true;
					logger.trace("service is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasWordSize())
				{
				logger.trace("wordSize="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getWordSize());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getWordSize() != null)
					{
					foundNotNullAttr = true;
					logger.trace("wordSize is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasBuildLevel())
				{
				logger.trace("buildLevel="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getBuildLevel());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getBuildLevel() != null)
					{
					foundNotNullAttr = true;
					logger.trace("buildLevel is not null");
					return foundNotNullAttr;
					}
				}
			// From level on, attributes tracked by a has flag count as set on the flag alone, with
			// no null check on the getter result.
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLevel())
				{
				logger.trace("level="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasMajorVersion())
				{
				logger.trace("majorVersion="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasModifier())
				{
				logger.trace("modifier="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getModifier());
				foundNotNullAttr = true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasRelease())
				{
				logger.trace("release="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasServicePack())
				{
				logger.trace("servicePack="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getServicePack());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getServicePack() != null)
					{
					foundNotNullAttr = true;
					logger.trace("servicePack is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasVersionString())
				{
				logger.trace("versionString="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getVersionString());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getVersionString() != null)
					{
					foundNotNullAttr = true;
					logger.trace("versionString is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasCICategory())
				{
				logger.trace("CICategory="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCICategory());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCICategory() != null)
					{
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasCIRole())
				{
				logger.trace("CIRole="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasAssetID())
				{
				logger.trace("assetID="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetID());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetID() != null)
					{
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasAssetTag())
				{
				logger.trace("assetTag="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetTag());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getAssetTag() != null)
					{
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasConfigLastUpdate())
				{
				logger.trace("configLastUpdate="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getConfigLastUpdate());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getConfigLastUpdate() != null)
					{
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasGeneralCIRole())
				{
				logger.trace("generalCIRole="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getGeneralCIRole());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getGeneralCIRole() != null)
					{
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
					}
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastAuditState())
				{
				logger.trace("lastAuditState="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastAuditTime())
				{
				logger.trace("lastAuditTime="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLastLifecycleStateTime())
				{
				logger.trace("lastLifecycleStateTime="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
				}
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasLifecycleState())
				{
				logger.trace("lifecycleState="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
				}
			// Last check; when primaryOwner is also unset or null the method falls through to
			// return false.
			if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).hasPrimaryOwner())
				{
				logger.trace("primaryOwner="+((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getPrimaryOwner());
				if (((com.seldelor.platform.model.topology.app.SoftwareInstallation)this.getOriginalObject()).getPrimaryOwner() != null)
					{
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
					}
				}
			}
			catch (Exception e)
			{
			// An exception while reading any attribute is logged and false is returned, since no
			// attribute checked before it held a value.
			logger.error(e.toString(), e);
			}
			return foundNotNullAttr;
		}
	}
