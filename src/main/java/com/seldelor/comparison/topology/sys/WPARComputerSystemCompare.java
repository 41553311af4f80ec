/*
 * Compares two WPAR computer system model objects, each reached through the original object held
 * by one of these compare wrappers. similarObject decides whether two systems are the same by
 * trying groups of key attributes in a fixed order, returning true at the first group whose
 * attributes are all present on both sides and match. compareObject first collects the inherited
 * computer-system differences from the superclass, then calls one compareAttribute method per
 * WPAR-specific attribute, each appending at most one nested entry to the same results object.
 * Nested model-object attributes are compared by compare classes chosen and created by name at run
 * time. hasNotNullAttr reports whether an object sets any WPAR-specific attribute, the same test
 * the attribute comparisons here apply to other compare classes when deciding whether a type
 * difference must be recorded.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.WPARComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every WPAR-specific check casts the original objects to WPARComputerSystem, so both sides must
 * hold that model type; a failed cast happens inside each method's try block and is logged or
 * treated as a mismatch rather than thrown.
 */
public class WPARComputerSystemCompare extends ComputerSystemCompare
{
	/**
	 * One logger for all instances; the debug level logs every value read on both sides, so log
	 * volume grows with each attribute compared.
	 */
	private static Logger logger = LogFactory
			.getLogger( WPARComputerSystemCompare.class );

	/**
	 * The WPAR model object being compared; null until set through the constructor or
	 * setOriginalObject, and every check in this class reads it through getOriginalObject.
	 */
	private WPARComputerSystem originalObject = null;

	/**
	 * Wraps the given model object so it can be compared with another wrapper.
	 */
	public WPARComputerSystemCompare(WPARComputerSystem originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the original object null until setOriginalObject is called, the same create-then-set
	 * order this class follows when it builds compare objects by class name.
	 */
	public WPARComputerSystemCompare()
	{
	}

	/**
	 * The cast makes a model object of another type throw ClassCastException here rather than deep
	 * inside a comparison; a null argument passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (WPARComputerSystem) mo;
	}

	/**
	 * Returned as ModelObject to satisfy ICompare, so the comparison code casts it back to
	 * WPARComputerSystem at each use.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Equality depends only on the GUIDs of the two original objects, not on the wrapper classes,
	 * so a wrapper of another compare class with the same GUID is equal. A null or non-ICompare
	 * argument, a null original object or a null GUID on this side throws inside the try and
	 * yields false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		} catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Hashes the GUID so wrappers that are equal under equals share a hash. The superclass
	 * fallback is reached only when this side's original object or GUID is null, and in exactly
	 * those cases equals returns false, which keeps the two methods consistent.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e)
		{
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name and GUID; compareAttribute_aix and compareAttribute_assignedIp log
	 * this form as leftGuid and rightGuid.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Tests attribute groups in this order: name with assignedIp; signature; manufacturer with no
	 * VMID on either side, serialNumber and model; systemBoardUUID; primaryMACAddress; hostSystem
	 * with VMID; managedSystemName; serialNumber with VMID, model and manufacturer; UUID;
	 * ZEnterpriseUUID; awsInstanceId; openId. The first group whose checks all pass returns true,
	 * and false comes only after every group fails. Within a group an attribute missing on either
	 * side, an unequal value or any exception, such as a failed cast, fails that group.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null counterpart is rejected before any cast or GUID access.
		if (obj == null)
		{
			return false;
		}

		// The GUID logging has its own try, so a missing original object only logs an error here;
		// the group checks below still run and fail through their own catch blocks.
		try
		{
			logger.debug( "similarObject called for : "
					+ getOriginalObject().getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid() );
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}

		// notSimilar marks failure of the current group; later attributes of a group run only
		// while it is still false, which makes each group a logical AND.
		boolean notSimilar = false;
		logger.debug( "attribute name: name" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				// The has check guards the getter: left stays null when the attribute is unset, so
				// an unset attribute and a set-but-null one are treated the same.
				if ((((WPARComputerSystem) getOriginalObject()).hasName()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getName();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasName()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getName();
					logger.debug( "right=" + right );
				}

				// Both names must be present and equal; two systems that both lack a name fail
				// this group rather than matching on it.
				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: assignedIp" );
		// assignedIp is checked only if the names matched, so a name mismatch skips this block and
		// the group fails.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasAssignedIp()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getAssignedIp();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasAssignedIp()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getAssignedIp();
					logger.debug( "right=" + right );
				}

				// Addresses are matched by IpAddressCompare.similarObject on fresh wrappers rather
				// than by equals, so the address type's own similarity rules decide, not object
				// identity.
				if ((left != null) && (right != null))
				{
					if (!(new IpAddressCompare(
							((WPARComputerSystem) getOriginalObject())
									.getAssignedIp()).similarObject(new IpAddressCompare(
							((WPARComputerSystem) obj.getOriginalObject())
									.getAssignedIp()))))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// First exit: name and assignedIp both matched.
		if (!notSimilar)
		{
			return true;
		}

		// Reset so the failure of the previous group does not carry into this one; every later
		// group starts the same way.
		notSimilar = false;
		// Second group: signature on its own decides.
		logger.debug( "attribute name: signature" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasSignature()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getSignature();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasSignature()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getSignature();
					logger.debug( "right=" + right );
				}

				// Example: both signatures equal gives notSimilar false and a return of true
				// below; a signature on only one side fails the group.
				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Third group starts with manufacturer; the VMID, serialNumber and model checks that
		// follow run only while it holds.
		logger.debug( "attribute name: manufacturer" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasManufacturer()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getManufacturer();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasManufacturer()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getManufacturer();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: VMID" );
		// Unlike the VMID checks in later groups, which need both values present and equal, this
		// one passes only when both sides lack a VMID; a VMID that is set but null counts as
		// absent because left and right stay null.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasVMID()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getVMID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasVMID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getVMID();
					logger.debug( "right=" + right );
				}

				// similar only when neither side has a VMID
				if ((left != null) || (right != null))
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: serialNumber" );
		// serialNumber must be present and equal on both sides to keep the group alive.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasSerialNumber()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getSerialNumber();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasSerialNumber()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getSerialNumber();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: model" );
		// model is the last check of the third group.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasModel()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getModel();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasModel()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getModel();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// Third exit. Example: both sides with manufacturer M, serial S, model X and no VMID
		// return true here even though name and signature did not decide.
		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Fourth group: systemBoardUUID alone.
		logger.debug( "attribute name: systemBoardUUID" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasSystemBoardUUID()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getSystemBoardUUID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasSystemBoardUUID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getSystemBoardUUID();
					logger.debug( "right=" + right );
				}

				// Both values must be present and equal, compared with equals.
				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Fifth group: primaryMACAddress alone, compared by equals, so values written in different
		// forms do not match.
		logger.debug( "attribute name: primaryMACAddress" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasPrimaryMACAddress()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getPrimaryMACAddress();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasPrimaryMACAddress()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getPrimaryMACAddress();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Sixth group: hostSystem, then VMID.
		logger.debug( "attribute name: hostSystem" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasHostSystem()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getHostSystem();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasHostSystem()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getHostSystem();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					// Host systems are matched with ComputerSystemCompare.similarObject, so the
					// hosts are identified by the computer-system rules, one level deeper, rather
					// than by object equality.
					if (!(new ComputerSystemCompare(
							((WPARComputerSystem) getOriginalObject())
									.getHostSystem()).similarObject(new ComputerSystemCompare(
							((WPARComputerSystem) obj.getOriginalObject())
									.getHostSystem()))))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: VMID" );
		// Here VMID must be present on both sides and equal, so a matching host with different or
		// missing VMIDs fails the group.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasVMID()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getVMID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasVMID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getVMID();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// Sixth exit: same host system and same VMID.
		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Seventh group: managedSystemName alone.
		logger.debug( "attribute name: managedSystemName" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasManagedSystemName()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getManagedSystemName();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasManagedSystemName()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getManagedSystemName();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Eighth group: serialNumber, then VMID, model and manufacturer, each required on both
		// sides and equal.
		logger.debug( "attribute name: serialNumber" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasSerialNumber()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getSerialNumber();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasSerialNumber()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getSerialNumber();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		// Unlike the third group, this VMID check needs both values present and equal.
		logger.debug( "attribute name: VMID" );
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasVMID()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getVMID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasVMID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getVMID();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: model" );
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasModel()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getModel();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasModel()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getModel();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: manufacturer" );
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasManufacturer()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getManufacturer();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasManufacturer()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getManufacturer();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		// Eighth exit: serial number, VMID, model and manufacturer all match.
		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Ninth group: UUID alone.
		logger.debug( "attribute name: UUID" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasUUID()))
				{
					left = ((WPARComputerSystem) getOriginalObject()).getUUID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject()).hasUUID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getUUID();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Tenth group: ZEnterpriseUUID alone.
		logger.debug( "attribute name: ZEnterpriseUUID" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasZEnterpriseUUID()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getZEnterpriseUUID();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasZEnterpriseUUID()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getZEnterpriseUUID();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Eleventh group: awsInstanceId alone.
		logger.debug( "attribute name: awsInstanceId" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject())
						.hasAwsInstanceId()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getAwsInstanceId();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasAwsInstanceId()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getAwsInstanceId();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		// Last group: openId alone.
		logger.debug( "attribute name: openId" );
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				if ((((WPARComputerSystem) getOriginalObject()).hasOpenId()))
				{
					left = ((WPARComputerSystem) getOriginalObject())
							.getOpenId();
					logger.debug( "left=" + left );
				}

				if ((((WPARComputerSystem) obj.getOriginalObject())
						.hasOpenId()))
				{
					right = ((WPARComputerSystem) obj.getOriginalObject())
							.getOpenId();
					logger.debug( "right=" + right );
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals( right ))
					{
						notSimilar = true;
					}
				} else
				{
					notSimilar = true;
				}
			} catch (Exception e)
			{
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}

		if (!notSimilar)
		{
			return true;
		}

		// Reached only after every group failed, which includes two systems with none of the key
		// attributes set.
		return false;
	}

	/**
	 * Adds a nested aix entry when the two systems' aix objects differ. Only one side present
	 * gives a one-sided result; both present and not the same object gives a deep comparison by a
	 * compare class picked for the pair's actual model types. When that comparison finds no
	 * difference, the relationship case between the two types decides whether a type difference
	 * must still be recorded. Both absent or CompareUtil.isSameObject adds nothing, and any
	 * exception is logged and ends this attribute without being rethrown.
	 */
	void compareAttribute_aix(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			// Unset and set-but-null aix values both leave the side null.
			if ((((WPARComputerSystem) getOriginalObject()).hasAix()))
			{
				left = ((WPARComputerSystem) getOriginalObject()).getAix();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject()).hasAix()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject()).getAix();
				logger.debug( "right=" + right );
			}

			// A missing side records the other as added or removed with null in its slot; e.g.
			// left absent and right holding an Aix object gives ObjectCompareResults(null, right).
			if ((left == null) && (right != null))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = aix" );
				results.addNestedResults( "aix", new ObjectCompareResults(null,
						right ) );
			} else if ((left != null) && (right == null))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = aix" );
				results.addNestedResults( "aix", new ObjectCompareResults(
						left, null ) );
			} else if (((left != null) || (right != null))
					&& !CompareUtil.isSameObject( (ModelObject) left,
							(ModelObject) right ))
			{
				// Each side's actual model interface is resolved so the compare class can fit the
				// real subtype instead of the declared attribute type.
				Class leftActualClass = InterfaceIntrospector
						.getModelObjectInterface( left );
				Class rightActualClass = InterfaceIntrospector
						.getModelObjectInterface( right );

				// The key is the relationship case, named by the log text below (1 same type, 2
				// left is supertype, 3 right is supertype, 4 siblings, 5 null, 6 unsupported), and
				// the value is the compare class name, with the Aix interface as the base type.
				// Only the first key of the set is read; an empty map makes iter.next throw
				// NoSuchElementException, which the outer catch logs.
				Map<Integer, String> compareClassInfo = CompareUtil
						.getCompareClassInfo( leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.sys.aix.Aix" );
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get( compareCase );
				logger.debug( "compareClassName=" + compareClassName
						+ "; case=" + compareCase );

				// Both sides get the same compare class, created through its no-arg constructor;
				// setOriginalObject must run before compareObject, which reads the original object
				// at once.
				ICompare compareLeft = (ICompare) Class
						.forName( compareClassName ).newInstance();
				compareLeft.setOriginalObject( (ModelObject) left );
				ICompare compareRight = (ICompare) Class
						.forName( compareClassName ).newInstance();
				compareRight.setOriginalObject( (ModelObject) right );

				logger.debug( "leftGuid=" + compareLeft.toString()
						+ "; rightGuid=" + compareRight.toString() );

				logger.debug( "****** calling compareObject for attribute aix" );
				ObjectCompareResults r = null;
				// refMap is passed on so the callee can apply its already-compared check, as this
				// class's compareObject does.
				r = compareLeft.compareObject( compareRight, includeDynamic,
						includeDeep, refMap );
				// Any difference found by the shared compare class is nested under aix as is.
				if (!r.isEmpty())
				{
					results.addNestedResults( "aix", (ObjectCompareResults) r );
				} else
				{
					// An empty result is not final when the types differ: cases 2 to 4 look at the
					// more specific type through its own compare class before concluding the two
					// values are the same.
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					switch (compareCase.intValue())
					{
						// Same actual type and no attribute difference, so nothing is added.
						case 1:
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
							break;

						// Left is the supertype: a compare object built for the right side's
						// actual type checks whether the right value sets any attribute of its
						// own; if it does, the type difference goes into r and r is nested under
						// aix.
						case 2:
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( rightActualClass
											.getName() );
							compareRight = (ICompare) Class.forName(
									rightCompareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject) right );
							diff = compareRight.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "aix",
										(ObjectCompareResults) r );
								break;
							} else
							// must be object class type difference
							{
								// Right's own compare class saw nothing set, so its interface
								// hierarchy is walked toward the left type, looking for an
								// intermediate interface whose compare class does see a set
								// attribute.
								Class sClass = rightActualClass;
								{
									logger.trace( "sClass name: "
											+ sClass.getName() );
									Class rootCls = Class
											.forName( leftActualClass.getName() );
									boolean ctd = true;
									while (ctd)
									{
										// For each interface of sClass: a name equal to the root
										// ends the walk with a warning; an interface that is not a
										// subtype of the root is skipped, and ends the walk with a
										// warning if it is the last one; a subtype becomes the
										// compare type, and the walk ends once its compare object
										// reports a set attribute.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace( "supers[" + i
													+ "] name: "
													+ supers[i].getName() );
											if (supers[i].getName().equals(
													rootCls.getName() ))
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")" );
												ctd = false;
												break;
											} else
											{
												// sClass is reassigned to every interface visited,
												// so when the for loop finishes without stopping,
												// the next while pass starts from the last interface
												// seen.
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom( sClass ))
												{
													if (i == supers.length - 1)
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName() );
														ctd = false;
														break;
													} else
													{
														continue;
													}
												} else
												{
													// The compare class for this intermediate interface
													// decides whether the right value sets any attribute
													// that the interface declares.
													rightCompareClassName = CompareUtil
															.getCompareClassNameGivenClass( supers[i]
																	.getName() );
													compareRight = (ICompare) Class
															.forName(
																	rightCompareClassName )
																	.newInstance();
													compareRight.setOriginalObject( (ModelObject) right );
													diff = compareRight
															.hasNotNullAttr(
																	includeDynamic,
																	includeDeep );

													if (diff == true)
													{
														// add object class type
														// difference to result
														r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName() ) );
														results.addNestedResults(
																"aix",
																(ObjectCompareResults) r );
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
							}
							break;

						// Mirror of case 2 with sides swapped: the left type is the more specific
						// one, so its compare class and interface walk are used with the right
						// type as the root.
						case 3:
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( leftActualClass
											.getName() );
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left );
							diff = compareLeft.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "aix",
										(ObjectCompareResults) r );
								break;
							} else
							// must be object class type difference
							{
								// Walk the left type's interfaces toward the right type, with the
								// same stopping rules as in case 2.
								Class sClass = leftActualClass;
								{
									logger.trace( "sClass name: "
											+ sClass.getName() );
									Class rootCls = Class
											.forName( rightActualClass
													.getName() );
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace( "supers[" + i
													+ "] name: "
													+ supers[i].getName() );
											if (supers[i].getName().equals(
													rootCls.getName() ))
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")" );
												ctd = false;
												break;
											} else
											{
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom( sClass ))
												{
													if (i == supers.length - 1)
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName() );
														ctd = false;
														break;
													} else
													{
														continue;
													}
												} else
												{
													leftCompareClassName = CompareUtil
															.getCompareClassNameGivenClass( supers[i]
																	.getName() );
													compareLeft = (ICompare) Class
															.forName(
																	leftCompareClassName )
																	.newInstance();
													compareLeft.setOriginalObject( (ModelObject) left );
													diff = compareLeft
															.hasNotNullAttr(
																	includeDynamic,
																	includeDeep );

													if (diff == true)
													{
														// add object class type
														// difference to result
														r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName() ) );
														results.addNestedResults(
																"aix",
																(ObjectCompareResults) r );
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
							}
							break;

						// Sibling types: left's own compare class is asked first, then right's;
						// the first to report a set attribute records the type difference, and if
						// neither does only a warning is logged.
						case 4:
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( leftActualClass
											.getName() );
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left );
							diff = compareLeft.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "aix",
										(ObjectCompareResults) r );
								break;
							} else
							{
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass( rightActualClass
												.getName() );
								compareRight = (ICompare) Class.forName(
										rightCompareClassName ).newInstance();
								compareRight
										.setOriginalObject( (ModelObject) right );
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep );
								if (diff == true)
								{
									// add object class type difference to result
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults( leftActualClass
													.getName(),
													rightActualClass.getName() ) );
									results.addNestedResults( "aix",
											(ObjectCompareResults) r );
									break;
								} else
								// must be object class type difference
								{
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")" );
									break;
								}
							}

						// Cases 5 and 6 only log; no result is added for them.
						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
							break;

						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")" );
							break;
					}
				}
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Follows the same flow as compareAttribute_aix for the assignedIp attribute, with IpAddress
	 * as the base type and assignedIp as the result key; the comments on the aix method apply case
	 * by case.
	 */
	void compareAttribute_assignedIp(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject()).hasAssignedIp()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getAssignedIp();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject()).hasAssignedIp()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getAssignedIp();
				logger.debug( "right=" + right );
			}

			// Example: left without an address and right with one gives ObjectCompareResults(null,
			// right) under assignedIp.
			if ((left == null) && (right != null))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = assignedIp" );
				results.addNestedResults( "assignedIp",
						new ObjectCompareResults(null, right) );
			} else if ((left != null) && (right == null))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = assignedIp" );
				results.addNestedResults( "assignedIp",
						new ObjectCompareResults(left, null) );
			} else if (((left != null) || (right != null))
					&& !CompareUtil.isSameObject( (ModelObject) left,
							(ModelObject) right ))
			{
				// Both addresses are present and not the same object, so each side's actual model
				// interface picks the compare class.
				Class leftActualClass = InterfaceIntrospector
						.getModelObjectInterface( left );
				Class rightActualClass = InterfaceIntrospector
						.getModelObjectInterface( right );

				// Only the first key of the returned map is used as the relationship case; an
				// empty map throws from iter.next and is logged by the outer catch.
				Map<Integer, String> compareClassInfo = CompareUtil
						.getCompareClassInfo( leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.net.IpAddress" );
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get( compareCase );
				logger.debug( "compareClassName=" + compareClassName
						+ "; case=" + compareCase );

				ICompare compareLeft = (ICompare) Class
						.forName( compareClassName ).newInstance();
				compareLeft.setOriginalObject( (ModelObject) left );
				ICompare compareRight = (ICompare) Class
						.forName( compareClassName ).newInstance();
				compareRight.setOriginalObject( (ModelObject) right );

				logger.debug( "leftGuid=" + compareLeft.toString()
						+ "; rightGuid=" + compareRight.toString() );

				logger.debug( "****** calling compareObject for attribute assignedIp" );
				ObjectCompareResults r = null;
				r = compareLeft.compareObject( compareRight, includeDynamic,
						includeDeep, refMap );
				// A non-empty deep result is nested under assignedIp without further type checks.
				if (!r.isEmpty())
				{
					results.addNestedResults( "assignedIp",
							(ObjectCompareResults) r );
				} else
				{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// An empty deep result is rechecked per relationship case, since subtype-only
					// attributes may still differ.
					switch (compareCase.intValue())
					{
						case 1:
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
							break;

						// Left is the supertype: a set attribute on the right's own compare class,
						// or on an intermediate interface found by the walk below, records the
						// type difference.
						case 2:
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( rightActualClass
											.getName() );
							compareRight = (ICompare) Class.forName(
									rightCompareClassName ).newInstance();
							compareRight.setOriginalObject( (ModelObject) right );
							diff = compareRight.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "assignedIp",
										(ObjectCompareResults) r );
								break;
							} else
							// must be object class type difference
							{
								Class sClass = rightActualClass;
								{
									logger.trace( "sClass name: "
											+ sClass.getName() );
									Class rootCls = Class
											.forName( leftActualClass.getName() );
									boolean ctd = true;
									while (ctd)
									{
										// Same interface walk as in the aix method: stop on
										// reaching the root name, on the last interface that is
										// not a subtype of the root, or once a compare class
										// reports a set attribute; otherwise sClass advances to
										// the interface last visited.
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace( "supers[" + i
													+ "] name: "
													+ supers[i].getName() );
											if (supers[i].getName().equals(
													rootCls.getName() ))
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")" );
												ctd = false;
												break;
											} else
											{
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom( sClass ))
												{
													if (i == supers.length - 1)
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName() );
														ctd = false;
														break;
													} else
													{
														continue;
													}
												} else
												{
													rightCompareClassName = CompareUtil
															.getCompareClassNameGivenClass( supers[i]
																	.getName() );
													compareRight = (ICompare) Class
															.forName(
																	rightCompareClassName )
																	.newInstance();
													compareRight.setOriginalObject( (ModelObject) right );
													diff = compareRight
															.hasNotNullAttr(
																	includeDynamic,
																	includeDeep );

													if (diff == true)
													{
														// add object class type
														// difference to result
														r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName() ) );
														results.addNestedResults(
																"assignedIp",
																(ObjectCompareResults) r );
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
							}
							break;

						// Right is the supertype: the left side's type is checked and walked
						// toward the right type.
						case 3:
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( leftActualClass
											.getName() );
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left );
							diff = compareLeft.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "assignedIp",
										(ObjectCompareResults) r );
								break;
							} else
							// must be object class type difference
							{
								Class sClass = leftActualClass;
								{
									logger.trace( "sClass name: "
											+ sClass.getName() );
									Class rootCls = Class
											.forName( rightActualClass
													.getName() );
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++)
										{
											logger.trace( "supers[" + i
													+ "] name: "
													+ supers[i].getName() );
											if (supers[i].getName().equals(
													rootCls.getName() ))
											{
												logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName()
														+ ")" );
												ctd = false;
												break;
											} else
											{
												sClass = supers[i];
												if (!rootCls
														.isAssignableFrom( sClass ))
												{
													if (i == supers.length - 1)
													{
														logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls
																		.getName() );
														ctd = false;
														break;
													} else
													{
														continue;
													}
												} else
												{
													leftCompareClassName = CompareUtil
															.getCompareClassNameGivenClass( supers[i]
																	.getName() );
													compareLeft = (ICompare) Class
															.forName(
																	leftCompareClassName )
																	.newInstance();
													compareLeft.setOriginalObject( (ModelObject) left );
													diff = compareLeft
															.hasNotNullAttr(
																	includeDynamic,
																	includeDeep );

													if (diff == true)
													{
														// add object class type
														// difference to result
														r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName() ) );
														results.addNestedResults(
																"assignedIp",
																(ObjectCompareResults) r );
														ctd = false;
														break;
													}
												}
											}
										}
									}
								}
							}
							break;

						// Siblings: left is checked first, then right, and only a set attribute on
						// one of them records the type difference.
						case 4:
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
							leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass( leftActualClass
											.getName() );
							compareLeft = (ICompare) Class.forName(
									leftCompareClassName ).newInstance();
							compareLeft.setOriginalObject( (ModelObject) left );
							diff = compareLeft.hasNotNullAttr( includeDynamic,
									includeDeep );
							if (diff == true)
							{
								// add object class type difference to result
								r.addNestedResults(
										"Object Class Type",
										new PrimitiveCompareResults( leftActualClass
												.getName(),
												rightActualClass.getName() ) );
								results.addNestedResults( "assignedIp",
										(ObjectCompareResults) r );
								break;
							} else
							{
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass( rightActualClass
												.getName() );
								compareRight = (ICompare) Class.forName(
										rightCompareClassName ).newInstance();
								compareRight
										.setOriginalObject( (ModelObject) right );
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep );
								if (diff == true)
								{
									// add object class type difference to result
									r.addNestedResults(
											"Object Class Type",
											new PrimitiveCompareResults( leftActualClass
													.getName(),
													rightActualClass.getName() ) );
									results.addNestedResults( "assignedIp",
											(ObjectCompareResults) r );
									break;
								} else
								// must be object class type difference
								{
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											+ leftActualClass.getName()
											+ "; right:"
											+ rightActualClass.getName() + ")" );
									break;
								}
							}

						// Cases 5 and 6 only log warnings.
						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
							break;

						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+ leftActualClass.getName()
									+ "; right:"
									+ rightActualClass.getName() + ")" );
							break;

					}
				}
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares a primitive boolean, so presence comes only from hasIsWparActive, never a null
	 * check. Both unset adds nothing; one set gives a result with null for the unset side; both
	 * set adds an entry only when the values differ. Example: left true and right false gives
	 * isWparActive (true, false); both false adds nothing.
	 */
	void compareAttribute_isWparActive(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((WPARComputerSystem) getOriginalObject())
					.hasIsWparActive();
			boolean right = ((WPARComputerSystem) obj.getOriginalObject())
					.hasIsWparActive();

			// Neither side sets the flag, so there is nothing to report.
			if ((left == false) && (right == false))
			{
				return;
			}

			// Only the right side sets it, so the left slot is null and the right value is boxed.
			if ((left == false) && (right == true))
			{
				results.addNestedResults(
						"isWparActive",
						new PrimitiveCompareResults(
								null,
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparActive()) ) );
			} else if ((left == true) && (right == false))
			{
				results.addNestedResults(
						"isWparActive",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparActive()), null ) );
			} else if (((WPARComputerSystem) getOriginalObject())
					.getIsWparActive() != ((WPARComputerSystem) obj
					.getOriginalObject()).getIsWparActive())
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = isWparActive" );
				results.addNestedResults(
						"isWparActive",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparActive()),
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparActive()) ) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same rules as compareAttribute_isWparActive for the isWparAutostart flag: presence from the
	 * has method, null for an unset side, an entry for two set values only when they differ.
	 */
	void compareAttribute_isWparAutostart(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((WPARComputerSystem) getOriginalObject())
					.hasIsWparAutostart();
			boolean right = ((WPARComputerSystem) obj.getOriginalObject())
					.hasIsWparAutostart();

			// Both unset: no entry.
			if ((left == false) && (right == false))
			{
				return;
			}

			if ((left == false) && (right == true))
			{
				results.addNestedResults(
						"isWparAutostart",
						new PrimitiveCompareResults(
								null,
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparAutostart()) ) );
			} else if ((left == true) && (right == false))
			{
				results.addNestedResults(
						"isWparAutostart",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparAutostart()), null ) );
			} else if (((WPARComputerSystem) getOriginalObject())
					.getIsWparAutostart() != ((WPARComputerSystem) obj
					.getOriginalObject()).getIsWparAutostart())
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = isWparAutostart" );
				results.addNestedResults(
						"isWparAutostart",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparAutostart()),
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparAutostart()) ) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same rules as compareAttribute_isWparActive for isWparCheckpointable; e.g. left unset and
	 * right true gives (null, true).
	 */
	void compareAttribute_isWparCheckpointable(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((WPARComputerSystem) getOriginalObject())
					.hasIsWparCheckpointable();
			boolean right = ((WPARComputerSystem) obj.getOriginalObject())
					.hasIsWparCheckpointable();

			// Both unset: no entry.
			if ((left == false) && (right == false))
			{
				return;
			}

			if ((left == false) && (right == true))
			{
				results.addNestedResults(
						"isWparCheckpointable",
						new PrimitiveCompareResults(
								null,
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparCheckpointable()) ) );
			} else if ((left == true) && (right == false))
			{
				results.addNestedResults(
						"isWparCheckpointable",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparCheckpointable()),
								null ) );
			} else if (((WPARComputerSystem) getOriginalObject())
					.getIsWparCheckpointable() != ((WPARComputerSystem) obj
					.getOriginalObject()).getIsWparCheckpointable())
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = isWparCheckpointable" );
				results.addNestedResults(
						"isWparCheckpointable",
						new PrimitiveCompareResults(
								Boolean.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getIsWparCheckpointable()),
								Boolean.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getIsWparCheckpointable()) ) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares an object-valued attribute by equals and stores the raw values in a
	 * PrimitiveCompareResults rather than running a nested object comparison. An attribute that is
	 * set but null counts as absent. Example: left present and right absent gives (left, null);
	 * both present and equal adds nothing.
	 */
	void compareAttribute_wparCPULimits(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject()).hasWparCPULimits()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparCPULimits();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparCPULimits()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparCPULimits();
				logger.debug( "right=" + right );
			}

			// Order matters: the both-null case must be handled first so the one-sided branches
			// below can assume the other value is present.
			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparCPULimits",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparCPULimits",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparCPULimits" );
				results.addNestedResults( "wparCPULimits",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for wparCPUShares: equals decides,
	 * and one missing side is recorded with null in its slot.
	 */
	void compareAttribute_wparCPUShares(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject()).hasWparCPUShares()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparCPUShares();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparCPUShares()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparCPUShares();
				logger.debug( "right=" + right );
			}

			// Both missing: nothing to add.
			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparCPUShares",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparCPUShares",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparCPUShares" );
				results.addNestedResults( "wparCPUShares",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares wparID with != and boxes it with Integer.valueOf, with presence taken from
	 * hasWparID. Example: left 3 and right 5 gives wparID (3, 5); left 3 and right unset gives (3,
	 * null); both 3 adds nothing.
	 */
	void compareAttribute_wparID(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((WPARComputerSystem) getOriginalObject()).hasWparID();
			boolean right = ((WPARComputerSystem) obj.getOriginalObject())
					.hasWparID();

			// Both unset: no entry.
			if ((left == false) && (right == false))
			{
				return;
			}

			if ((left == false) && (right == true))
			{
				results.addNestedResults(
						"wparID",
						new PrimitiveCompareResults(
								null,
								Integer.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getWparID()) ) );
			} else if ((left == true) && (right == false))
			{
				results.addNestedResults(
						"wparID",
						new PrimitiveCompareResults(
								Integer.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getWparID()), null ) );
			} else if (((WPARComputerSystem) getOriginalObject()).getWparID() != ((WPARComputerSystem) obj
					.getOriginalObject()).getWparID())
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparID" );
				results.addNestedResults(
						"wparID",
						new PrimitiveCompareResults(
								Integer.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getWparID()),
								Integer.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getWparID()) ) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for wparInstalledDirectory; equals
	 * decides, so two paths that differ in any character are reported as different.
	 */
	void compareAttribute_wparInstalledDirectory(
			WPARComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject())
					.hasWparInstalledDirectory()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparInstalledDirectory();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparInstalledDirectory()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparInstalledDirectory();
				logger.debug( "right=" + right );
			}

			// Both missing: nothing to add.
			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparInstalledDirectory",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparInstalledDirectory",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparInstalledDirectory" );
				results.addNestedResults( "wparInstalledDirectory",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for wparMemoryLimits.
	 */
	void compareAttribute_wparMemoryLimits(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject())
					.hasWparMemoryLimits()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparMemoryLimits();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparMemoryLimits()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparMemoryLimits();
				logger.debug( "right=" + right );
			}

			// Both missing: nothing to add; a set-but-null value counts as missing.
			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparMemoryLimits",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparMemoryLimits",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparMemoryLimits" );
				results.addNestedResults( "wparMemoryLimits",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for wparMemoryShares.
	 */
	void compareAttribute_wparMemoryShares(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject())
					.hasWparMemoryShares()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparMemoryShares();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparMemoryShares()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparMemoryShares();
				logger.debug( "right=" + right );
			}

			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparMemoryShares",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparMemoryShares",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparMemoryShares" );
				results.addNestedResults( "wparMemoryShares",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for wparOwner.
	 */
	void compareAttribute_wparOwner(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject()).hasWparOwner()))
			{
				left = ((WPARComputerSystem) getOriginalObject()).getWparOwner();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject()).hasWparOwner()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparOwner();
				logger.debug( "right=" + right );
			}

			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparOwner",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparOwner",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparOwner" );
				results.addNestedResults( "wparOwner",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same value comparison as compareAttribute_wparCPULimits, for
	 * wparPerProcessVirtualMemoryLimit.
	 */
	void compareAttribute_wparPerProcessVirtualMemoryLimit(
			WPARComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if ((((WPARComputerSystem) getOriginalObject())
					.hasWparPerProcessVirtualMemoryLimit()))
			{
				left = ((WPARComputerSystem) getOriginalObject())
						.getWparPerProcessVirtualMemoryLimit();
				logger.debug( "left=" + left );
			}

			if ((((WPARComputerSystem) obj.getOriginalObject())
					.hasWparPerProcessVirtualMemoryLimit()))
			{
				right = ((WPARComputerSystem) obj.getOriginalObject())
						.getWparPerProcessVirtualMemoryLimit();
				logger.debug( "right=" + right );
			}

			if ((left == null) && (right == null))
			{
				return;
			} else if (left == null)
			{
				results.addNestedResults( "wparPerProcessVirtualMemoryLimit",
						new PrimitiveCompareResults(null, right) );
			} else if (right == null)
			{
				results.addNestedResults( "wparPerProcessVirtualMemoryLimit",
						new PrimitiveCompareResults(left, null) );
			} else if (!left.equals( right ))
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparPerProcessVirtualMemoryLimit" );
				results.addNestedResults( "wparPerProcessVirtualMemoryLimit",
						new PrimitiveCompareResults(left, right) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Same rules as compareAttribute_wparID, for wparType: presence from hasWparType, values
	 * compared with != and boxed with Integer.valueOf.
	 */
	void compareAttribute_wparType(WPARComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((WPARComputerSystem) getOriginalObject())
					.hasWparType();
			boolean right = ((WPARComputerSystem) obj.getOriginalObject())
					.hasWparType();

			// Both unset: no entry.
			if ((left == false) && (right == false))
			{
				return;
			}

			if ((left == false) && (right == true))
			{
				results.addNestedResults(
						"wparType",
						new PrimitiveCompareResults(
								null,
								Integer.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getWparType()) ) );
			} else if ((left == true) && (right == false))
			{
				results.addNestedResults(
						"wparType",
						new PrimitiveCompareResults(
								Integer.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getWparType()), null ) );
			} else if (((WPARComputerSystem) getOriginalObject()).getWparType() != ((WPARComputerSystem) obj
					.getOriginalObject()).getWparType())
			{
				logger.debug( "com.seldelor.comparison.topology.sys.WPARComputerSystemCompare - Diff = wparType" );
				results.addNestedResults(
						"wparType",
						new PrimitiveCompareResults(
								Integer.valueOf(
										((WPARComputerSystem) getOriginalObject())
												.getWparType()),
								Integer.valueOf(
										((WPARComputerSystem) obj
												.getOriginalObject())
												.getWparType()) ) );
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep)
	{
		return compareObject( o, includeDynamic, includeDeep,
				new TwoDimensionalMap() );
	}

	/**
	 * Builds the full difference tree for this system against o: the already-compared check, the
	 * inherited computer-system attributes, then each WPAR-specific attribute in a fixed order.
	 * refMap is shared through the whole recursive comparison and is only read here, never
	 * written.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Resolved outside the try, so a failure here reaches the caller; the names are used only
		// in the debug line below.
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface( thisOriginalObject ).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface( thatOriginalObject ).getName();

		try
		{
			logger.debug( "****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid() );
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}

		// do not compare if compared before
		if ((refMap.get( this, o )) != null)
		{
			logger.debug( "this " + this + " and o " + o
					+ " have been compared already" );
			return new ObjectCompareResults(
					getOriginalObject(),
					o.getOriginalObject() );
		}

		// getAllAttributes runs on both originals before any attribute is read; its return values
		// are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = null;
		// The superclass fills results with inherited computer-system differences, and the WPAR
		// checks below append to that same object.
		results = (ObjectCompareResults) super.compareObject( o,
				includeDynamic, includeDeep, refMap );

		WPARComputerSystemCompare obj;
		try
		{
			// A counterpart that does not wrap its object in this class gets only the inherited
			// comparison; the failed cast is what selects that path.
			obj = (WPARComputerSystemCompare) o;
		} catch (Exception ex)
		{
			return results;
		}

		// Each call adds at most one nested entry under its attribute name and catches its own
		// exceptions, so one failing attribute does not stop the ones after it.
		compareAttribute_aix( obj, results, includeDynamic, includeDeep, refMap );

		compareAttribute_assignedIp( obj, results, includeDynamic, includeDeep,
				refMap );

		compareAttribute_isWparActive( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_isWparAutostart( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_isWparCheckpointable( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparCPULimits( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparCPUShares( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparID( obj, results, includeDynamic, includeDeep,
				refMap );

		compareAttribute_wparInstalledDirectory( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparMemoryLimits( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparMemoryShares( obj, results, includeDynamic,
				includeDeep, refMap );

		compareAttribute_wparOwner( obj, results, includeDynamic, includeDeep,
				refMap );

		compareAttribute_wparPerProcessVirtualMemoryLimit( obj, results,
				includeDynamic, includeDeep, refMap );

		compareAttribute_wparType( obj, results, includeDynamic, includeDeep,
				refMap );

		return results;
	}

	/**
	 * Reports whether this side's original object sets any WPAR-specific attribute, checked in the
	 * same order as compareObject and returning true at the first hit. Object-valued attributes
	 * count only when set and non-null; the boolean and int attributes count as soon as their has
	 * method returns true, whatever the value. Inherited computer-system attributes are not
	 * examined, and any exception, such as a failed cast, is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		getOriginalObject();

		logger.trace( "hasNotNullAttr() - this original object: "
				+ (WPARComputerSystem) getOriginalObject() );

		try
		{
			// Being set is not enough for object values: the getter must also return non-null.
			if (((WPARComputerSystem) getOriginalObject()).hasAix())
			{
				logger.trace( "aix="
						+ ((WPARComputerSystem) getOriginalObject()).getAix() );
				if (((WPARComputerSystem) getOriginalObject()).getAix() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "aix is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject()).hasAssignedIp())
			{
				logger.trace( "assignedIp="
						+ ((WPARComputerSystem) getOriginalObject())
								.getAssignedIp() );
				if (((WPARComputerSystem) getOriginalObject())
						.getAssignedIp() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "assignedIp is not null" );
					return foundNotNullAttr;
				}
			}

			// A primitive boolean cannot be null, so being set is enough; e.g. isWparActive set to
			// false still returns true.
			if (((WPARComputerSystem) getOriginalObject()).hasIsWparActive())
			{
				logger.trace( "isWparActive="
						+ ((WPARComputerSystem) getOriginalObject())
								.getIsWparActive() );
				foundNotNullAttr = true;
				logger.trace( "isWparActive is not null" );
				return foundNotNullAttr;
			}

			if (((WPARComputerSystem) getOriginalObject()).hasIsWparAutostart())
			{
				logger.trace( "isWparAutostart="
						+ ((WPARComputerSystem) getOriginalObject())
								.getIsWparAutostart() );
				foundNotNullAttr = true;
				logger.trace( "isWparAutostart is not null" );
				return foundNotNullAttr;
			}

			if (((WPARComputerSystem) getOriginalObject())
					.hasIsWparCheckpointable())
			{
				logger.trace( "isWparCheckpointable="
						+ ((WPARComputerSystem) getOriginalObject())
								.getIsWparCheckpointable() );
				foundNotNullAttr = true;
				logger.trace( "isWparCheckpointable is not null" );
				return foundNotNullAttr;
			}

			if (((WPARComputerSystem) getOriginalObject()).hasWparCPULimits())
			{
				logger.trace( "wparCPULimits="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparCPULimits() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparCPULimits() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparCPULimits is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject()).hasWparCPUShares())
			{
				logger.trace( "wparCPUShares="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparCPUShares() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparCPUShares() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparCPUShares is not null" );
					return foundNotNullAttr;
				}
			}

			// wparID is read as a number, so being set counts even when the value is 0.
			if (((WPARComputerSystem) getOriginalObject()).hasWparID())
			{
				logger.trace( "wparID="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparID() );
				foundNotNullAttr = true;
				logger.trace( "wparID is not null" );
				return foundNotNullAttr;
			}

			if (((WPARComputerSystem) getOriginalObject())
					.hasWparInstalledDirectory())
			{
				logger.trace( "wparInstalledDirectory="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparInstalledDirectory() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparInstalledDirectory() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparInstalledDirectory is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject())
					.hasWparMemoryLimits())
			{
				logger.trace( "wparMemoryLimits="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparMemoryLimits() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparMemoryLimits() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparMemoryLimits is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject())
					.hasWparMemoryShares())
			{
				logger.trace( "wparMemoryShares="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparMemoryShares() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparMemoryShares() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparMemoryShares is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject()).hasWparOwner())
			{
				logger.trace( "wparOwner="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparOwner() );
				if (((WPARComputerSystem) getOriginalObject()).getWparOwner() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparOwner is not null" );
					return foundNotNullAttr;
				}
			}

			if (((WPARComputerSystem) getOriginalObject())
					.hasWparPerProcessVirtualMemoryLimit())
			{
				logger.trace( "wparPerProcessVirtualMemoryLimit="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparPerProcessVirtualMemoryLimit() );
				if (((WPARComputerSystem) getOriginalObject())
						.getWparPerProcessVirtualMemoryLimit() != null)
				{
					foundNotNullAttr = true;
					logger.trace( "wparPerProcessVirtualMemoryLimit is not null" );
					return foundNotNullAttr;
				}
			}

			// Last attribute checked; like wparID, being set is enough.
			if (((WPARComputerSystem) getOriginalObject()).hasWparType())
			{
				logger.trace( "wparType="
						+ ((WPARComputerSystem) getOriginalObject())
								.getWparType() );
				foundNotNullAttr = true;
				logger.trace( "wparType is not null" );
				return foundNotNullAttr;
			}
		} catch (Exception e)
		{
			logger.error( e.toString(), e );
		}
		// False when nothing WPAR-specific is set or after a logged exception.
		return foundNotNullAttr;
	}
}
