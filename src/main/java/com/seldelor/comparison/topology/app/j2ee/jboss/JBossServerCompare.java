/*
 * Compares two JBoss server model objects, both for identity (similarObject) and for
 * attribute-level differences (compareObject). Each comparer wraps one JBossServer. compareObject
 * first lets the J2EE parent comparer fill an ObjectCompareResults, then five per-attribute
 * helpers add nested entries for host, cluster, listening ports, server type and web container
 * name. Reference attributes are compared recursively by comparers created through reflection from
 * class names that CompareUtil supplies, with one TwoDimensionalMap handed down through the whole
 * comparison. hasNotNullAttr lets a comparer working at super-type level ask whether this subtype
 * sets any of its own attributes.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Adds JBoss-specific attributes on top of the J2EE server comparison inherited from
 * J2EEServerCompare. The casts in similarObject and in the attribute helpers assume that both the
 * wrapped object and the one held by the compared ICompare are JBossServer instances.
 */
public class JBossServerCompare extends J2EEServerCompare
{
	// =========================================================================
	// Class Data
	// =========================================================================

	private static Logger logger = LogFactory.getLogger(JBossServerCompare.class);
	/**
	 * The object that this class is managing
	 */
	private JBossServer originalObject = null;

	// =========================================================================
	// Constructors
	// =========================================================================

    /**
     * Create with the original object
	 * 
	 * @param originalObject The object to manage
     */
	public JBossServerCompare(JBossServer originalObject)
	{
		// A null argument is accepted and leaves the comparer in the same state as the no-argument
		// constructor.
		this.originalObject = originalObject;
	}

	
    /**
     * Create without an original object
     */
	public JBossServerCompare()
    {
    }

	// =========================================================================
	// Methods
	// =========================================================================

    /**
     * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
     */
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any ModelObject that is not a JBossServer, while
		// null passes and clears the wrapped object. The attribute helpers below build comparers
		// with the no-argument constructor and then reach this method.
		originalObject = (JBossServer) mo;
	}

    /**
     * @see com.seldelor.comparison.ICompare#getOriginalObject()
     */
	@Override
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

    /**
     * Tests for equality against the specified object. This is a default implementation
     * that uses the guid match as indication of equality
     */
	@Override
	public boolean equals(Object o)
	{
		try
		{
			// Any ICompare qualifies, not only this class, so comparers of different types that
			// wrap objects with the same guid are equal. A non-ICompare argument, a null argument,
			// or a missing object or guid on this side all end in the catch and give false.
			ICompare thatObj = (ICompare)o;
	
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

    /**
     * Returns the hashcode
     */
	@Override
	public int hashCode()
	{
		try
		{
			// Hashing the guid keeps this consistent with equals. When the wrapped object or its
			// guid is null, the exception falls back to the inherited hashCode.
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Return the string form of this object
	 */
	@Override
	public String toString()
	{
		try
		{
			// Falls back to the inherited toString when there is no wrapped object to read a guid
			// from.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

    /**
     * Tests whether the specified object is similar to this one by comparing identifying attributes
     */
	@Override
	public boolean similarObject(ICompare obj)
	{
		// The identity test tries groups of attributes in turn. The first group whose members all
		// match returns true, and false comes only after every group has failed. notSimilar tracks
		// the current group: a member that is absent on either side, differs or throws sets it,
		// later members of that group are skipped, and the flag is reset before the next group
		// starts.
		if (obj == null)
		{
			return false;
		}
		
		try
		{
			// This only logs the two guids. A failure here, such as a null wrapped object, is
			// logged and does not decide the result.
			logger.debug("similarObject called for : " + 
					this.getOriginalObject().getGuid() + " and " + 
					obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		//compare attribute - name
		logger.debug("attribute name: name");
		if (notSimilar == false)
		{
			try
			{
				// Group 1 is the name alone. If both sides have a name and the names are equal,
				// the method returns true at the boundary below. A name missing on either side
				// counts as a mismatch, even when it is missing on both.
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasName() == true)
				{
					left = ((JBossServer)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasName() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				// An exception here is logged and sets notSimilar, so a failed lookup fails
				// this group.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		// Group boundary: a mismatch resets the flag so the next group starts clean, and a match
		// ends the method. For example, names "a" and "a" return true here without any other
		// attribute being read.
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}
		//compare attribute - primarySAP
		logger.debug("attribute name: primarySAP");
		// Group 2 needs both primarySAP and keyName to match. There is no boundary after
		// primarySAP, so a primarySAP mismatch leaves notSimilar set and the keyName block is
		// skipped.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasPrimarySAP() == true)
				{
					left = ((JBossServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasPrimarySAP() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					// Bind addresses are judged by wrapping each in a new BindAddressCompare and
					// calling its similarObject, not by equals.
					if (!(new BindAddressCompare(((JBossServer)getOriginalObject()).getPrimarySAP()).
							similarObject(new BindAddressCompare(((JBossServer)obj.getOriginalObject()).getPrimarySAP())))) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//compare attribute - keyName

		logger.debug("attribute name: keyName");
		// keyName is compared with equals and closes group 2. It is read only when primarySAP
		// matched.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasKeyName() == true)
				{
					left = ((JBossServer)getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasKeyName() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}

		//compare attribute - managedSystemName

		logger.debug("attribute name: managedSystemName");
		// Group 3 is managedSystemName alone, compared with equals. A match returns true at the
		// boundary that follows.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasManagedSystemName() == true)
				{
					left = ((JBossServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasManagedSystemName() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}

		//compare attribute - openId

		logger.debug("attribute name: openId");
		// Group 4 is openId alone, under the same rule: it must be present on both sides and
		// equal.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasOpenId() == true)
				{
					left = ((JBossServer)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasOpenId() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
				
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}
		//compare attribute - ipAddress

		logger.debug("attribute name: ipAddress");
		// Group 5 pairs ipAddress, judged by IpAddressCompare.similarObject, with the portNumber
		// check below. Both must pass before the boundary after the port check returns true.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasIpAddress() == true)
				{
					left = ((JBossServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasIpAddress() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new IpAddressCompare(((JBossServer)getOriginalObject()).getIpAddress()).
							similarObject(new IpAddressCompare(((JBossServer)obj.getOriginalObject()).getIpAddress())))) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		

		//compare attribute - portNumber
		logger.debug("attribute name: portNumber");
		// portNumber is a primitive, so presence comes from the hasPortNumber flags. Both sides
		// must have a port and the values must be equal: 8080 against 8080 keeps the group alive,
		// while 8080 against 8443, or a port on only one side, fails it.
		if (notSimilar == false)
		{
			try
			{
				boolean lhp = ((JBossServer)getOriginalObject()).hasPortNumber();

				boolean rhp = ((JBossServer)obj.getOriginalObject()).hasPortNumber();
				
				if (lhp && rhp)
				{
					if (((JBossServer)getOriginalObject()).getPortNumber() != 
						((JBossServer)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((JBossServer)getOriginalObject()).getPortNumber() + 
								"; right=" + ((JBossServer)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// End of group 5. With similar IP addresses and ports 8080 and 8080, for example, the
		// method returns true here.
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}

		//compare attribute - connectsTo

		logger.debug("attribute name: connectsTo");
		// Group 6 chains three checks: connectsTo judged by SSoftwareServerCompare.similarObject,
		// then the port check below, then ipAddress again. All three must pass for the boundary at
		// the end to return true.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasConnectsTo() == true)
				{
					left = ((JBossServer)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasConnectsTo() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new SSoftwareServerCompare(((JBossServer)getOriginalObject()).getConnectsTo()).
						similarObject(new SSoftwareServerCompare(((JBossServer)obj.getOriginalObject()).getConnectsTo())))) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		

		//compare attribute - portNumber
		logger.debug("attribute name: portNumber");
		if (notSimilar == false)
		{
			try
			{
				boolean lhp = ((JBossServer)getOriginalObject()).hasPortNumber();

				boolean rhp = ((JBossServer)obj.getOriginalObject()).hasPortNumber();
				
				// This check passes only when neither side has a port number and the two
				// getPortNumber values compare equal. A port present on either side sets
				// notSimilar and skips the ipAddress check.
				if (lhp == false && rhp == false)
				{
					if (((JBossServer)getOriginalObject()).getPortNumber() != 
						((JBossServer)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
						logger.debug("left=" + ((JBossServer)getOriginalObject()).getPortNumber() + 
								"; right=" + ((JBossServer)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		//compare attribute - ipAddress

		logger.debug("attribute name: ipAddress");
		// ipAddress uses the same IpAddressCompare rule as in group 5 and closes group 6.
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((JBossServer)getOriginalObject()).hasIpAddress() == true)
				{
					left = ((JBossServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((JBossServer)obj.getOriginalObject()).hasIpAddress() == true)
				{
					right = ((JBossServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new IpAddressCompare(((JBossServer)getOriginalObject()).getIpAddress()).
							similarObject(new IpAddressCompare(((JBossServer)obj.getOriginalObject()).getIpAddress())))) notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == true)
		{
			notSimilar = false;
		}
		else
		{
			return true;
		}

		// Reached only when all six groups have failed.
		return false;
	}

	// =========================================================================
	//  default attribute comparison methods
	// =========================================================================
	
	void compareAttribute_JBossHost(JBossServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Adds a nested result keyed "JBossHost" when the two hosts differ, and leaves results
		// untouched otherwise. A host present on only one side is recorded with null for the other
		// side. When both hosts are present and CompareUtil.isSameObject reports them as
		// different, they are compared recursively. If that finds nothing, the relationship
		// between their interfaces decides whether a type difference is still reported. Any
		// exception is logged and swallowed, so the caller carries on with the next attribute.
		try
		{
			Object left = null;
			Object right = null;
			if (((JBossServer)getOriginalObject()).hasJBossHost() == true)
			{
				left = ((JBossServer)getOriginalObject()).getJBossHost();
				logger.debug("left=" + left);
			}
			if (((JBossServer)obj.getOriginalObject()).hasJBossHost() == true)
			{
				right = ((JBossServer)obj.getOriginalObject()).getJBossHost();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = JBossHost");
				results.addNestedResults("JBossHost", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = JBossHost");
				results.addNestedResults("JBossHost", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Both hosts are non-null here. When both are null the condition above is false
				// and nothing is recorded.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// The choice of comparer is driven by the model interfaces, not by the
					// implementation classes.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map's first key is read as a case code and its value as the comparer
					// class name for that case. The debug messages in the switch below name cases
					// 1 to 6 as: same type, left is super type, right is super type, sibling
					// types, null, and unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHost");
					
					Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                
	                // Only the first entry is used. An empty map makes next throw, and the outer
	                // catch logs that.
	                Integer compareCase = (Integer)iter.next();
	                ICompare compareLeft = null;
	                ICompare compareRight = null;	                
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                // Each side gets a fresh comparer of the same class, so both hosts are
	                // compared through the attributes of that one class.
	                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                
	    			compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    			compareRight.setOriginalObject((ModelObject)right);
	    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    			
					//compareObject JBossHost and extract the changed attributes
	    			logger.debug("****** calling compareObject for attribute JBossHost");
					// refMap is handed on unchanged to the nested comparison.
					ObjectCompareResults r = 
						compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is recorded as it is. The class-type checks below
					// run only when the nested comparison found nothing.
					if (!(r.isEmpty()))
					{
						results.addNestedResults("JBossHost", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase)
		                {
		                    // Same interface on both sides and no attribute difference, so nothing
		                    // is recorded.
		                    case 1:
		        				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                        break;
		                    case 2:
		        				// The left side is the super type, so the shared comparer saw only
		        				// super-type attributes. A comparer for the right side's own
		        				// interface is asked whether the right object sets any subtype
		        				// attribute. If it does, the type change is recorded under "Object
		        				// Class Type" with both interface names.
		        				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		                			rightActualClass.getName());
		                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		compareRight.setOriginalObject((ModelObject)right);
		        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("JBossHost", r);
		        				}
		        				else
		        				{
		        					// Otherwise the walk climbs the right interface's parents
		        					// toward the left interface, looking for an intermediate
		        					// interface whose comparer finds a set attribute. Example:
		        					// right C extends B, and B extends left A. On the first pass,
		        					// B is not A and A is assignable from B, so B's comparer is
		        					// asked. If it finds nothing, the for loop ends with sClass =
		        					// B, and the next pass finds A among B's parents, logs a
		        					// warning and stops.
		        					Class sClass = rightActualClass;
		        					logger.trace("sClass name: " + sClass.getName());
		        					Class rootCls = Class.forName(leftActualClass.getName());
		        					boolean ctd = true;
		        					while (ctd == true)
		        					{
		        						Class[] supers = sClass.getInterfaces();
		        						int i;
		        						for (i=0; i<supers.length; i++) {
		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        				            if (supers[i].getName().equals(rootCls.getName())) {
		        				            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		        				            		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				            	ctd = false;
		        				            	break;
		        				            }
		        				            sClass = supers[i];
		        				            // A parent that is not on the path to the root is
		        				            // skipped. If the last parent is reached without
		        				            // finding one that is assignable, the walk ends with a
		        				            // warning.
		        				            if (!(rootCls.isAssignableFrom(sClass))) {
		        				            	if (i == (supers.length - 1))
		        				            	{
		        				            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        				            		ctd = false;
		        				            	}
		        				            }
		        				            else
		        				            {
			        				            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			        				            	supers[i].getName());
		                		            	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		            	compareRight.setOriginalObject((ModelObject)right);
		        				            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				            }
		        				            // The first intermediate interface whose comparer
		        				            // reports a set attribute records the type difference
		        				            // and ends the walk.
		        				            if (diff == true)
		        				            {
					        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        					results.addNestedResults("JBossHost", r);
		        				            	ctd = false;
		        				            	break;
		        				            }
		        						}
		        					}
		        				}
		                        break;
		                    case 3:
		        				// Case 3 mirrors case 2 with the sides swapped. The left object's
		        				// own interface comparer is checked first, then its parent
		        				// interfaces, with the right interface as the root.
		        				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		                			leftActualClass.getName());
		                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		compareLeft.setOriginalObject((ModelObject)left);
		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("JBossHost", r);
		        				}
		        				else
		        				{
		        					Class sClass = leftActualClass;
		        					logger.trace("sClass name: " + sClass.getName());
		        					Class rootCls = Class.forName(rightActualClass.getName());
		        					boolean ctd = true;
		        					while (ctd == true)
		        					{
		        						Class[] supers = sClass.getInterfaces();
		        						int i;
		        						for (i=0; i<supers.length; i++) {
		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        				            if (supers[i].getName().equals(rootCls.getName())) {
		        				            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		        				            		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				            	ctd = false;
		        				            	break;
		        				            }
		        				            sClass = supers[i];
		        				            if (!(rootCls.isAssignableFrom(sClass))) {
		        				            	if (i == (supers.length - 1))
		        				            	{
		        				            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        				            		ctd = false;
		        				            	}
		        				            }
		        				            else
		        				            {
			        				            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			        				            	supers[i].getName());
		                		            	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		            	compareLeft.setOriginalObject((ModelObject)left);
		        				            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				            }
		        				            if (diff == true)
		        				            {
					        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        					results.addNestedResults("JBossHost", r);
		        				            	ctd = false;
		        				            	break;
		        				            }
		        						}
		        					}
		        				}
		                        break;
		                    case 4:
		        				// For sibling interfaces, each side's own comparer is checked in
		        				// turn, left first. A set subtype attribute on either side records
		        				// the type difference. If neither side has one, only a warning is
		        				// logged.
		        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		        					leftActualClass.getName());
		                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		compareLeft.setOriginalObject((ModelObject)left);
		                		
		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("JBossHost", r);
		        				}
		        				else
		        				{
		                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		        					rightActualClass.getName());
			                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		compareRight.setOriginalObject((ModelObject)right);
			                		
		        					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		        					if (diff == true)
		        					{
		        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        						results.addNestedResults("JBossHost", r);
		        					}
		        					else
		        					{
		        						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        					}
		        				}
		                        break;
		                    case 5:
		                    	// Both sides are non-null by this point, so case 5 only logs a
		                    	// warning.
		                    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                        break;
		                    case 6:
		                    	// An unsupported relationship between the two interfaces is logged
		                    	// and nothing is recorded.
		                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		                    		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                        break;
		                    default:    
		                        break;
		                }
					}
				}
			}
		}
		catch (Exception e)
		{
			// Failures from Class.forName, newInstance, the casts or the nested comparison all end
			// here. Anything already added to results stays there.
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_cluster(JBossServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Follows the same flow as compareAttribute_JBossHost, applied to the cluster attribute.
		// Results are recorded under "cluster" and resolved against the JBossCluster interface
		// name, so a change to either method usually has to be mirrored in the other.
		try
		{
			Object left = null;
			Object right = null;
			if (((JBossServer)getOriginalObject()).hasCluster() == true)
			{
				left = ((JBossServer)getOriginalObject()).getCluster();
				logger.debug("left=" + left);
			}
			if (((JBossServer)obj.getOriginalObject()).hasCluster() == true)
			{
				right = ((JBossServer)obj.getOriginalObject()).getCluster();
				logger.debug("right=" + right);
			}
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Both clusters are non-null here. A pair that CompareUtil.isSameObject reports as
				// the same adds nothing.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The interface name passed here is the cluster one. The case code that comes
					// back drives the same switch as for the host.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster");
					
					Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                
	                Integer compareCase = (Integer)iter.next();
	                ICompare compareLeft = null;
	                ICompare compareRight = null;	                
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                
	    			compareRight = (ICompare) Class.forName(compareClassName).newInstance();
	    			compareRight.setOriginalObject((ModelObject)right);
	    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	    			
					//compareObject cluster and extract the changed attributes
	    			logger.debug("****** calling compareObject for attribute cluster");
					ObjectCompareResults r = 
						compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is recorded directly; an empty one falls through
					// to the class-type cases.
					if (!(r.isEmpty()))
					{
						results.addNestedResults("cluster", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase)
		                {
		                    case 1:
		        				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                        break;
		                    // The left side is the super type. The right object's own attributes
		                    // are checked first, then its parent interfaces up to the left
		                    // interface, exactly as for the host.
		                    case 2:
		        				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		                			rightActualClass.getName());
		                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		compareRight.setOriginalObject((ModelObject)right);
		        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("cluster", r);
		        				}
		        				else
		        				{
		        					Class sClass = rightActualClass;
		        					logger.trace("sClass name: " + sClass.getName());
		        					Class rootCls = Class.forName(leftActualClass.getName());
		        					boolean ctd = true;
		        					while (ctd == true)
		        					{
		        						Class[] supers = sClass.getInterfaces();
		        						int i;
		        						for (i=0; i<supers.length; i++) {
		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        				            if (supers[i].getName().equals(rootCls.getName())) {
		        				            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		        				            		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				            	ctd = false;
		        				            	break;
		        				            }
		        				            sClass = supers[i];
		        				            if (!(rootCls.isAssignableFrom(sClass))) {
		        				            	if (i == (supers.length - 1))
		        				            	{
		        				            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        				            		ctd = false;
		        				            	}
		        				            }
		        				            else
		        				            {
			        				            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			        				            	supers[i].getName());
		                		            	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		            	compareRight.setOriginalObject((ModelObject)right);
		        				            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				            }
		        				            if (diff == true)
		        				            {
					        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        					results.addNestedResults("cluster", r);
		        				            	ctd = false;
		        				            	break;
		        				            }
		        						}
		        					}
		        				}
		                        break;
		                    // The right side is the super type. The left object and then its
		                    // parents are checked, with the right interface as the root.
		                    case 3:
		        				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		                			leftActualClass.getName());
		                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		compareLeft.setOriginalObject((ModelObject)left);
		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("cluster", r);
		        				}
		        				else
		        				{
		        					Class sClass = leftActualClass;
		        					logger.trace("sClass name: " + sClass.getName());
		        					Class rootCls = Class.forName(rightActualClass.getName());
		        					boolean ctd = true;
		        					while (ctd == true)
		        					{
		        						Class[] supers = sClass.getInterfaces();
		        						int i;
		        						for (i=0; i<supers.length; i++) {
		        							logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        				            if (supers[i].getName().equals(rootCls.getName())) {
		        				            	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		        				            		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				            	ctd = false;
		        				            	break;
		        				            }
		        				            sClass = supers[i];
		        				            if (!(rootCls.isAssignableFrom(sClass))) {
		        				            	if (i == (supers.length - 1))
		        				            	{
		        				            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		        				            		ctd = false;
		        				            	}
		        				            }
		                		            else
		                		            {
			        				            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
			        				            	supers[i].getName());
		                		            	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		            	compareLeft.setOriginalObject((ModelObject)left);
		        				            	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				            }
		        				            if (diff == true)
		        				            {
					        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					        					results.addNestedResults("cluster", r);
		        				            	ctd = false;
		        				            	break;
		        				            }
		        						}
		        					}
		        				}
		                        break;
		                    // For sibling types, the left and then the right own-attribute checks
		                    // run. Only a warning is logged if neither side has any.
		                    case 4:
		        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		        					leftActualClass.getName());
		                		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                		compareLeft.setOriginalObject((ModelObject)left);
		                		
		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				
		        				if (diff == true)
		        				{
		        					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("cluster", r);
		        				}
		        				else
		        				{
		                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
		        					rightActualClass.getName());
			                		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                		compareRight.setOriginalObject((ModelObject)right);
			                		
		        					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		        					if (diff == true)
		        					{
		        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        						results.addNestedResults("cluster", r);
		        					}
		        					else
		        					{
		        						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        					}
		        				}
		                        break;
		                    case 5:
		                    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                        break;
		                    case 6:
		                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		                    		leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                        break;
		                    default:    
		                        break;
		                }
					}
				}
			}
		}
		catch (Exception e)
		{
			// Logged and swallowed, so compareObject still runs the remaining attribute helpers.
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_listeningPorts(JBossServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Records a PrimitiveCompareResults under "listeningPorts" when the values differ by
		// equals, or when only one side has a value, with null for the missing side. Nothing is
		// recorded when both are absent or equal.
		try
		{
			Object left = null;
			Object right = null;
			if (((JBossServer)getOriginalObject()).hasListeningPorts() == true)
			{
				left = ((JBossServer)getOriginalObject()).getListeningPorts();
				logger.debug("left=" + left);
			}
			if (((JBossServer)obj.getOriginalObject()).hasListeningPorts() == true)
			{
				right = ((JBossServer)obj.getOriginalObject()).getListeningPorts();
				logger.debug("right=" + right);
			}
			// Example: a left value with no right value gives the pair (left, null), while two
			// equal values add nothing.
			if (!(left == null && right == null))
			{
				if (left == null)
				{
					results.addNestedResults("listeningPorts", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null)
				{
					results.addNestedResults("listeningPorts", new PrimitiveCompareResults(left, null));									
				}
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = listeningPorts");
					results.addNestedResults("listeningPorts", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_serverType(JBossServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// serverType is a primitive int, so presence comes from the has flags rather than null
		// checks, and values are boxed with Integer.valueOf for the result. Example: left type 2
		// with no right type records (2, null); 2 against 2 records nothing; 2 against 3 records
		// (2, 3).
		try
		{
			boolean lhp = ((JBossServer)getOriginalObject()).hasServerType();

			boolean rhp = ((JBossServer)obj.getOriginalObject()).hasServerType();
			
			if (!(lhp == false && rhp == false))
			{
				if (!lhp && rhp)
				{
					results.addNestedResults("serverType", new PrimitiveCompareResults(null, Integer.valueOf(((JBossServer)obj.getOriginalObject()).getServerType())));
				}
				else if (lhp && !rhp)
				{
					results.addNestedResults("serverType", new PrimitiveCompareResults(Integer.valueOf(((JBossServer)this.getOriginalObject()).getServerType()), null));
				}
				else if (((JBossServer)this.getOriginalObject()).getServerType() != 
					((JBossServer)obj.getOriginalObject()).getServerType())
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = serverType");
					results.addNestedResults("serverType", new PrimitiveCompareResults(Integer.valueOf(((JBossServer)this.getOriginalObject()).getServerType()), Integer.valueOf(((JBossServer)obj.getOriginalObject()).getServerType())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_webContainerName(JBossServerCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Uses the same presence and equals rule as listeningPorts, recorded under
		// "webContainerName".
		try
		{
			Object left = null;
			Object right = null;
			if (((JBossServer)getOriginalObject()).hasWebContainerName() == true)
			{
				left = ((JBossServer)getOriginalObject()).getWebContainerName();
				logger.debug("left=" + left);
			}
			if (((JBossServer)obj.getOriginalObject()).hasWebContainerName() == true)
			{
				right = ((JBossServer)obj.getOriginalObject()).getWebContainerName();
				logger.debug("right=" + right);
			}
			if (!(left == null && right == null))
			{
				if (left == null)
				{
					results.addNestedResults("webContainerName", new PrimitiveCompareResults(null, right));					
				}
				else if (right == null)
				{
					results.addNestedResults("webContainerName", new PrimitiveCompareResults(left, null));									
				}
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossServerCompare - Diff = webContainerName");
					results.addNestedResults("webContainerName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compares this object with the specified object for differences/variations in various
     * attributes. This is a default implementation. Derived classes can override attribute
     * comparisons as appropriate
     * 
     * @param o Object to compare against
     * @param includeDynamic true means include dynamic differences such as changes off 
     *    current state measures like CPU usage etc
     * @param includeDeep false means don't recurse the contained references for differences. not applicable
     * @return The compare results. 
     */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as
		// already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares this object with the specified object for differences/variations in various
     * attributes. This is a default implementation. Derived classes can override attribute
     * comparisons as appropriate
     * 
     * @param o Object to compare against
     * @param includeDynamic true means include dynamic differences such as changes off 
     *    current state measures like CPU usage etc
     * @param includeDeep false means don't recurse the contained references for differences. not applicable
     * @return The compare results. 
     */
	@Override
	public ObjectCompareResults compareObject(
		ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both original objects are dereferenced outside any try, such as by the getAllAttributes
		// calls below. A missing object on either side therefore makes this method throw instead
		// of returning results.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is not compared again; the method returns a results
		// object built from just the two objects. This method reads refMap but never adds to it
		// itself.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded, so these calls are made only for their side effects,
		// before the parent comparison and the has/get calls read the objects.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The parent comparison fills results with the inherited J2EE server attributes, and the
		// JBoss helpers below add to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		JBossServerCompare obj;

		try
		{
			// If o is not a JBoss comparer, only the parent's results come back, with no
			// JBoss-specific attributes.
			obj = (JBossServerCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}


		//compare attribute - JBossHost
		compareAttribute_JBossHost(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute - cluster
		compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute - listeningPorts
		compareAttribute_listeningPorts(obj, results, includeDynamic, includeDeep, refMap);

		//compare attribute - serverType
		compareAttribute_serverType(obj, results, includeDynamic, includeDeep, refMap);
	
		//compare attribute - webContainerName
		compareAttribute_webContainerName(obj, results, includeDynamic, includeDeep, refMap);
	
		// Each helper catches its own exceptions, so a failure on one attribute still lets the
		// later ones run.
		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Answers whether any of the five JBoss-specific attributes is set. It checks host,
		// cluster, listening ports, server type and web container name in that order and returns
		// true at the first one found. Inherited attributes are not checked. The attribute helpers
		// call it on subtype comparers to decide whether a type change between related interfaces
		// should be reported.
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " +((JBossServer)this.getOriginalObject()));
		
		try
		{
			if (((JBossServer)this.getOriginalObject()).hasJBossHost())
			{
				logger.trace("JBossHost=" + ((JBossServer)this.getOriginalObject()).getJBossHost());
				if (((JBossServer)this.getOriginalObject()).getJBossHost() != null)
				{
					foundNotNullAttr = true;
					logger.trace("JBossHost is not null");
					return foundNotNullAttr;
				}
			}	
			if (((JBossServer)this.getOriginalObject()).hasCluster())
			{
				logger.trace("cluster=" + ((JBossServer)this.getOriginalObject()).getCluster());
				if (((JBossServer)this.getOriginalObject()).getCluster() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
					return foundNotNullAttr;
				}
			}	
			if (((JBossServer)this.getOriginalObject()).hasListeningPorts())
			{
				logger.trace("listeningPorts=" + ((JBossServer)this.getOriginalObject()).getListeningPorts());
				if (((JBossServer)this.getOriginalObject()).getListeningPorts() != null)
				{
					foundNotNullAttr = true;
					logger.trace("listeningPorts is not null");
					return foundNotNullAttr;
				}
			}	
			// serverType is a primitive int, so having one is enough; there is no null to check.
			if (((JBossServer)this.getOriginalObject()).hasServerType())
			{
				logger.trace("serverType=" + ((JBossServer)this.getOriginalObject()).getServerType());

				foundNotNullAttr = true;
				logger.trace("serverType is not null");
				return foundNotNullAttr;
			}	
			if (((JBossServer)this.getOriginalObject()).hasWebContainerName())
			{
				logger.trace("webContainerName=" + ((JBossServer)this.getOriginalObject()).getWebContainerName());
				if (((JBossServer)this.getOriginalObject()).getWebContainerName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("webContainerName is not null");
					return foundNotNullAttr;
				}
			}	
		}
		catch (Exception e)
		{
			// A failure is logged and the method answers false, since foundNotNullAttr is set only
			// just before a return.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
