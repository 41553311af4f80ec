package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.ControllerCompare;
import com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare;
import com.seldelor.comparison.topology.dev.ProtocolControllerCompare;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares a ComputerSystem by its GUID for identity and by a fixed list of attribute rules for
 * similarity. It also reports per-attribute BIOS differences.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	private static Logger logger = LogFactory.getLogger( ComputerSystemCompare.class );
	private ComputerSystem originalObject = null;

	public ComputerSystemCompare( ComputerSystem originalObject ) {
		this.originalObject = originalObject;
	}

	public ComputerSystemCompare() {
	}

	@Override
	public void setOriginalObject( ModelObject mo ) {
		// The cast throws ClassCastException for a ModelObject that is not a ComputerSystem, so
		// only ComputerSystem instances can be set here.
		originalObject = ( ComputerSystem )mo;
	}

	@Override
	public ModelObject getOriginalObject() {

		return originalObject;
	}

	@Override
	public boolean equals( Object o ) {
		try {
			ICompare thatObj = ( ICompare )o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals( thatOrig.getGuid() );
		} catch ( Exception e ) {
			return false;
		}

	}

	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch ( Exception e ) {
		}
		return super.hashCode();

	}

	@Override
	public String toString() {
		try {
			// Falls back to the default form when the original object or its GUID cannot be read.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch ( Exception e ) {
		}
		return super.toString();

	}

	// Each group of attribute checks ending in "return true" is one matching rule;
	// the objects are similar as soon as every attribute of one rule matches.
	@Override
	public boolean similarObject( ICompare obj ) {
		if ( obj == null ) {
			return false;
		}
		try {
			// Logging alone. A failure here is recorded and the comparison still goes on.
			logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
		// The rules are tried in order: signature; then manufacturer, serial number, no VMID and
		// model; then system board UUID; then primary MAC address; then host system and VMID; then
		// managed system name; then manufacturer, VMID, model and serial number; then UUID,
		// zEnterprise UUID, AWS instance id and openId. The first rule that fully matches returns
		// true.
		boolean notSimilar = false;
		logger.debug( "attribute name: signature" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasSignature() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getSignature();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasSignature() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getSignature();
					logger.debug( "right=" + right );
				}
				// An attribute missing on either side never matches, even when both sides lack it.
				// For example, two systems with no signature do not satisfy this rule.
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		// Resets the flag so that a failed rule does not carry over into the next one. Inside a
		// rule the flag is not reset, so the first mismatch skips the remaining checks of that
		// rule.
		notSimilar = false;
		logger.debug( "attribute name: manufacturer" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasManufacturer() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getManufacturer();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasManufacturer() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getManufacturer();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		// Part of the manufacturer rule. A serial number match counts only together with the
		// manufacturer, the VMID condition and the model.
		logger.debug( "attribute name: serialNumber" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasSerialNumber() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getSerialNumber();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasSerialNumber() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getSerialNumber();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: VMID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasVMID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getVMID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasVMID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getVMID();
					logger.debug( "right=" + right );
				}
				// this rule only applies when neither system has a VMID
				if ( left != null || right != null ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: model" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasModel() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getModel();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasModel() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getModel();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		// Matches on manufacturer, serial number and model, with no VMID on either side.
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: systemBoardUUID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasSystemBoardUUID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getSystemBoardUUID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasSystemBoardUUID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getSystemBoardUUID();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: primaryMACAddress" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasPrimaryMACAddress() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getPrimaryMACAddress();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasPrimaryMACAddress() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getPrimaryMACAddress();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		// Host systems are compared with this same rule set, recursively, rather than with equals.
		// Two hosts therefore count as matching when any rule matches between them.
		logger.debug( "attribute name: hostSystem" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasHostSystem() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getHostSystem();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasHostSystem() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getHostSystem();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !( new ComputerSystemCompare( ( ( ComputerSystem )getOriginalObject() ).getHostSystem() ) ).similarObject(
						( new ComputerSystemCompare( ( ( ComputerSystem )obj.getOriginalObject() ).getHostSystem() ) ) ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		// Completes the host rule. Guests on similar hosts must also carry equal VMIDs.
		logger.debug( "attribute name: VMID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasVMID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getVMID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasVMID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getVMID();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: managedSystemName" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasManagedSystemName() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getManagedSystemName();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasManagedSystemName() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getManagedSystemName();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		// Here a VMID is required and must be equal on both sides. The earlier manufacturer rule
		// required the VMID to be absent on both, so the two rules cover separate cases.
		logger.debug( "attribute name: manufacturer" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasManufacturer() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getManufacturer();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasManufacturer() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getManufacturer();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: VMID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasVMID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getVMID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasVMID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getVMID();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: model" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasModel() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getModel();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasModel() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getModel();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		logger.debug( "attribute name: serialNumber" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasSerialNumber() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getSerialNumber();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasSerialNumber() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getSerialNumber();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		// Matches on manufacturer, VMID, model and serial number.
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: UUID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasUUID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getUUID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasUUID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getUUID();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: ZEnterpriseUUID" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasZEnterpriseUUID() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getZEnterpriseUUID();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasZEnterpriseUUID() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getZEnterpriseUUID();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: awsInstanceId" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasAwsInstanceId() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getAwsInstanceId();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasAwsInstanceId() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getAwsInstanceId();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		notSimilar = false;
		logger.debug( "attribute name: openId" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if ( ( ( ComputerSystem )getOriginalObject() ).hasOpenId() ) {
					left = ( ( ComputerSystem )getOriginalObject() ).getOpenId();
					logger.debug( "left=" + left );
				}
				if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasOpenId() ) {
					right = ( ( ComputerSystem )obj.getOriginalObject() ).getOpenId();
					logger.debug( "right=" + right );
				}
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {
					notSimilar = true;
				}
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}
			logger.debug( "notSimilar=" + notSimilar );
		}
		if ( !notSimilar ) {
			return true;
		}
		// Reached only when no rule matched.
		return false;
	}

	/**
	 * BIOSDate is a primitive long, so presence comes from hasBIOSDate rather than a null check. A
	 * difference is recorded only when at least one side has the value. The side that lacks it is
	 * reported as null.
	 */
	void compareAttribute_BIOSDate( ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			boolean left = ( ( ComputerSystem )getOriginalObject() ).hasBIOSDate();
			boolean right = ( ( ComputerSystem )obj.getOriginalObject() ).hasBIOSDate();
			// When neither side has a BIOS date, nothing is recorded.
			if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults( "BIOSDate", new PrimitiveCompareResults( null, Long.valueOf( ( ( ComputerSystem )obj.getOriginalObject() ).getBIOSDate() ) ) );
				} else if ( left && !right ) {
					results.addNestedResults( "BIOSDate", new PrimitiveCompareResults( Long.valueOf( ( ( ComputerSystem )getOriginalObject() ).getBIOSDate() ), null ) );
				} else if ( ( ( ComputerSystem )getOriginalObject() ).getBIOSDate() != ( ( ComputerSystem )obj.getOriginalObject() ).getBIOSDate() ) {
					// A result is added only when the dates differ, so equal dates leave no entry.
					logger.debug( "com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = BIOSDate" );
					results.addNestedResults( "BIOSDate", new PrimitiveCompareResults( Long.valueOf( ( ( ComputerSystem )getOriginalObject() ).getBIOSDate() ), Long.valueOf( ( ( ComputerSystem )obj.getOriginalObject() ).getBIOSDate() ) ) );
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Records a BIOSManufacturer difference under the key "BIOSManufacturer". The value is null on
	 * the side that lacks the attribute, and both values are recorded when they differ by equals.
	 */
	void compareAttribute_BIOSManufacturer( ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;
			if ( ( ( ComputerSystem )getOriginalObject() ).hasBIOSManufacturer() ) {
				left = ( ( ComputerSystem )getOriginalObject() ).getBIOSManufacturer();
				logger.debug( "left=" + left );
			}
			if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasBIOSManufacturer() ) {
				right = ( ( ComputerSystem )obj.getOriginalObject() ).getBIOSManufacturer();
				logger.debug( "right=" + right );
			}
			// When neither side has the attribute, nothing is recorded.
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "BIOSManufacturer", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "BIOSManufacturer", new PrimitiveCompareResults( left, null ) );
				} else if ( !left.equals( right ) ) {
					logger.debug( "com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = BIOSManufacturer" );
					results.addNestedResults( "BIOSManufacturer", new PrimitiveCompareResults( left, right ) );
				}
			}
		} catch ( Exception e ) {
			// A failure while reading an attribute is only logged, so results may lack this entry.
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Works the same way as the BIOSManufacturer comparison, under the key "BIOSVersion".
	 */
	void compareAttribute_BIOSVersion( ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
			Object left = null;
			Object right = null;
			if ( ( ( ComputerSystem )getOriginalObject() ).hasBIOSVersion() ) {
				left = ( ( ComputerSystem )getOriginalObject() ).getBIOSVersion();
				logger.debug( "left=" + left );
			}
			if ( ( ( ComputerSystem )obj.getOriginalObject() ).hasBIOSVersion() ) {
				right = ( ( ComputerSystem )obj.getOriginalObject() ).getBIOSVersion();
				logger.debug( "right=" + right );
			}
			// When neither side has a BIOS version, nothing is recorded.
			if ( left != null || right != null ) {
				if ( left == null ) {
					results.addNestedResults( "BIOSVersion", new PrimitiveCompareResults( null, right ) );
				} else if ( right == null ) {
					results.addNestedResults( "BIOSVersion", new PrimitiveCompareResults( left, null ) );
				} else if ( !left.equals( right ) ) {
					logger.debug( "com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = BIOSVersion" );
					results.addNestedResults( "BIOSVersion", new PrimitiveCompareResults( left, right ) );
				}
			}
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}

	/*
	 * Compares two computer system objects attribute by attribute and records any
	 * differences in the comparison results.
	 */

	/**
	 *This method compares the CPU attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	 *@param refMap The map passed on to the nested object comparisons.
	*/
	void compareAttribute_CPU(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// hasCPU is checked before getCPU, so an unset attribute leaves the array null. If
			// either read throws, the exception is logged and that side stays null, which is then
			// handled the same as an empty CPU list.
			if (((ComputerSystem) getOriginalObject()).hasCPU()) {
				leftArray = ((ComputerSystem) getOriginalObject()).getCPU();
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasCPU()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject()).getCPU();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// Null and zero-length arrays count as the same, so two systems with no CPUs add nothing
		// to the results.
		if ((leftArray == null || leftArray.length  == 0) &&
			(rightArray == null || rightArray.length == 0))
		{
			//matching null arrays
		}
		else if ((leftArray == null || leftArray.length == 0) &&
			(rightArray != null && rightArray.length > 0))
		{
			//diff - compareLeft missing
			for (int ri = 0; ri < rightArray.length; ri++) {
				// Every right-side CPU is reported as having no left counterpart, one nested
				// result each.
				compareRight = new CPUCompare((CPU) rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(
					null, compareRight.getOriginalObject()));
			}
		}
		else if ((leftArray != null && leftArray.length > 0) &&
			(rightArray == null || rightArray.length == 0))
		{
			//diff - compareRight missing
			for (int li = 0; li < leftArray.length; li++) {
				// Every left-side CPU is reported as having no right counterpart, one nested
				// result each.
				compareLeft = new CPUCompare((CPU) leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, right missing");
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
					compareLeft.getOriginalObject(), null));
			}
		}
		else {
			//array-to-list time
			logger.debug("CPU(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			// The arrays become lists so matched elements can be removed. Whatever is left in them
			// at the end is reported as unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List( rightArray );

			//pass 1, same object compare
			for (int li = leftList.size() -1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = 
					InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
					// Pass 1 looks for the same object. An identical pair is removed from both
					// lists and adds no result, because the two sides have nothing to differ on.
					if (CompareUtil.isSameObject((ModelObject) left,
						(ModelObject) right))
					{
						// Removal goes by object, not by index, so the first element equal to it
						// is the one removed.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}

		            // Reached when the pair is not the same object. The compare class is then
		            // chosen from the model interfaces of both elements.
		            logger.trace("(CPUsame object NOT found.");
					//determine the desired compare class name
					Class rightActualClass = 
						InterfaceIntrospector.getModelObjectInterface(right);
					// The map is read as holding one entry: a case code mapped to a compare class
					// name. Only the first key from the iterator is used, so any further entries
					// would be ignored.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
						leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.CPU");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// The class is loaded by name and built through its no-argument constructor. A
					// failure here ends the whole matching loop through the outer catch.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					//Use the resulting comparers to do a value compare.
					logger.debug("(CPU"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					// Elements that are not similar are not paired. The next right element is
					// tried, and this left element stays in the list.
					if (false == compareLeft.similarObject((ICompare) compareRight)) {
						continue;
					}
					logger.debug("****** calling compareObject for attribute CPU");
					ObjectCompareResults r = compareLeft.compareObject(
						(ICompare) compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means the pair is similar but has attribute differences,
					// so it is recorded as a match with nested differences.
					if (!r.isEmpty()) {
						arrayCmp.addNestedResultsMatch(r);
					}
					else {
						//check if one of the instance is a more specific implementation of
						// the other instance's class type
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The result was empty, so the values agree. The case code then decides
						// whether a class-type difference alone should be reported. The log
						// messages give the meanings: 1 same type, 2 left is the supertype, 3
						// right is the supertype, 4 sibling types, 5 a null case, 6 unsupported.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//check for subclass non-null attr's
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the more specific type. If its own compare class finds
								// non-null attributes beyond the shared ones, the two class names
								// are added to the match result.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Climbs the right type's interfaces toward the left type. At each
								// interface still assignable to the left type, it checks for
								// non-null attributes. The loop stops when a difference is
								// recorded or when no interface at a level is assignable.
								while (ctd) {
									//iterate through supers[] that are sub-class of leftActualClass
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											//error
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											// Interfaces that are not subtypes of the root are
											// skipped. A level is abandoned only when its last
											// interface also fails.
											if (!rootCls.isAssignableFrom(sClass)) {
												//NOT a sub-class type.  Try next super[i] element.
												if (i == supers.length - 1) {
													//UNEXPECTED relationship.  break;
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											//check for subclass non-null attr's
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//record the differing class types with the match results
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; //break from for
											}
										}
									}
								}
								break;
							case 3:
								//check for subclass non-null attr's
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with the sides swapped: left is the more
								// specific type and is checked first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd) {
									//iterate through supers[] that are sub-class of rightActualClass
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											//error
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												//NOT a sub-class type.  Try next super[i] element.
												if (i == supers.length - 1) {
													//UNEXPECTED relationship.  break;
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											//check for subclass non-null attr's
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												//record the differing class types with the match results
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break; //break from for
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check for subclass non-null attr's
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									//record the differing class types with the match results
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									arrayCmp.addNestedResultsMatch(r);
									break;
								}
								//error
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:
								// Null or empty input is handled before the matching loop, so this
								// case is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
					// Any pair that passed similarObject is removed from both lists, whether or
					// not a difference was recorded. This keeps the pair from being matched again.
					logger.debug("(CPUsimilar object found.  shrinking list.");
					logger.debug("removing left: "+left);
					//shrink list
					leftList.remove((ModelObject) left);
					logger.debug("removing right: "+right);
					rightList.remove((ModelObject) right);
					matchFound = true;
					break;
				}
				// No right element was the same object as this left element or similar to it, so
				// it is reported as missing on the right.
				if (!matchFound) {
					//no counterpart on the right side
					compareLeft = new CPUCompare((CPU) left);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
						compareLeft.getOriginalObject(), null));
				}

			}
			logger.debug("(CPU) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			//remaining right objects have no counterpart on the left side
			for (int ri = rightList.size() -1; ri >= 0; ri--) {
				compareRight = new CPUCompare((CPU) rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPU, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(
					null, compareRight.getOriginalObject()));
			}
		} //END-else - array-to-list time
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The CPU entry is added only when at least one difference was found. An absent entry
		// therefore means no CPU differences.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("CPU", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for CPU(com.seldelor.comparison.topology.sys.CPUCompare) exec time: "+(endtime - starttime));
		
	}
	
	/**
	 *This method compares the CPUCoresEnabled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUCoresEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags separate an unset value from a value of zero. Set versus unset is
			// recorded with null on the unset side. When both are set, a result is added only if
			// the values differ. When neither is set, nothing is recorded.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUCoresEnabled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUCoresEnabled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled())));
				else if(left && !right)
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresEnabled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUCoresEnabled() != ((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUCoresEnabled");
					results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresEnabled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresEnabled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUCoresInstalled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUCoresInstalled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled: one side set gives a null on the other, both set gives
			// a result only when the values differ.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUCoresInstalled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUCoresInstalled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled())));
				else if(left && !right)
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresInstalled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUCoresInstalled() != ((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUCoresInstalled");
					results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUCoresInstalled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUCoresInstalled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUDiesEnabled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUDiesEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled, applied to CPUDiesEnabled.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUDiesEnabled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUDiesEnabled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled())));
				else if(left && !right)
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesEnabled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUDiesEnabled() != ((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUDiesEnabled");
					results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesEnabled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesEnabled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPUDiesInstalled attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPUDiesInstalled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as CPUCoresEnabled, applied to CPUDiesInstalled.
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPUDiesInstalled();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPUDiesInstalled();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled())));
				else if(left && !right)
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesInstalled()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPUDiesInstalled() != ((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUDiesInstalled");
					results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) getOriginalObject()).getCPUDiesInstalled()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPUDiesInstalled())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 *This method compares the CPULimit attribute of each of two computer system objects.
	 *
	 *@param obj The computer system object to compare to.
	 *@param results The object for the results of the attribute comparison.
	 *@param includeDynamic If true dynamic attributes will be included in the comparison.
	 *@param includeDeep If true all deep attributes will be included in the comparison.
	*/
	void compareAttribute_CPULimit(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same rule as the other attributes, but the value is a long, so it is boxed with
			// Long.valueOf. For example, 4096 on the left and unset on the right records (4096,
			// null).
			boolean left = ((ComputerSystem) getOriginalObject()).hasCPULimit();
			boolean right =  ((ComputerSystem) obj.getOriginalObject()).hasCPULimit();
			if (left || right) {
				if(!left && right)
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPULimit())));
				else if(left && !right)
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) getOriginalObject()).getCPULimit()), null));
				else if( ((ComputerSystem) getOriginalObject()).getCPULimit() != ((ComputerSystem) obj.getOriginalObject()).getCPULimit()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPULimit");
					results.addNestedResults("CPULimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) getOriginalObject()).getCPULimit()), Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCPULimit())));
				} 
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Attribute comparison routines that check one computer system against
	 * another and record the differences in the results.
	 */

	/**
	 * includeDynamic, includeDeep and refMap are not used by the primitive comparisons. They share
	 * the signature of the other compareAttribute methods, which receive the same arguments.
	 */
	void compareAttribute_CPUReservation(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			// Presence is tested with the has-methods rather than by value, because a primitive
			// getter returns a value even when the attribute is unset. An unset side is reported
			// as null.
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUReservation();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUReservation();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            // The right side alone has the attribute, so the result holds null on the
		            // left. The same pattern is used for every attribute in this class.
		            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
		                        null, 
						    Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUReservation())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
			                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUReservation()), null) );
					} else { 
						// Primitive longs are compared with !=. The values are boxed only to build
						// the result, and nothing is added when they are equal.
						if (((ComputerSystem)getOriginalObject()).getCPUReservation()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUReservation()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUReservation"); 
				            results.addNestedResults("CPUReservation", new PrimitiveCompareResults( 
				                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUReservation()), 
				                            Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUReservation()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			// Every exception is logged and swallowed, so the method returns normally. The
			// attribute then has no entry in results, or only the entries added before the
			// failure.
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSharesLevel(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSharesLevel();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSharesLevel();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesLevel()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSharesLevel()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSharesLevel"); 
				            results.addNestedResults("CPUSharesLevel", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesLevel()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesLevel()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSharesValue(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSharesValue();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSharesValue();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesValue()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSharesValue()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSharesValue"); 
				            results.addNestedResults("CPUSharesValue", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getCPUSharesValue()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSharesValue()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUSpeed(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasCPUSpeed();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasCPUSpeed();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
		                        null, 
						    Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSpeed())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
			                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUSpeed()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getCPUSpeed()
								 != ((ComputerSystem)obj.getOriginalObject()).getCPUSpeed()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUSpeed"); 
				            results.addNestedResults("CPUSpeed", new PrimitiveCompareResults( 
				                            Long.valueOf(((ComputerSystem)getOriginalObject()).getCPUSpeed()), 
				                            Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getCPUSpeed()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_CPUType(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try {
            Object leftValue = null;
            Object rightValue = null;
            // Object-valued attributes are fetched only when the has-method reports them. A set
            // attribute whose getter returns null is therefore treated the same as an absent one.
            if (((ComputerSystem)getOriginalObject()).hasCPUType()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getCPUType();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasCPUType()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getCPUType();
                logger.debug("right="+rightValue);
                }
            if (leftValue != null || rightValue != null) {
                if (leftValue == null) {
                    results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                            null, 
                            rightValue));
                } else if (rightValue == null) {
                    results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                            leftValue, 
                        		null));
                } else {
                    // Both values are non-null here, so equals is called on the left value and
                    // decides the result. Identical references need no special handling.
                    if (!leftValue.equals(rightValue)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CPUType"); 
                            results.addNestedResults("CPUType", new PrimitiveCompareResults( 
                                        leftValue, 
                                        rightValue));
                    }
                }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_GPMPSupportEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasGPMPSupportEnabled();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasGPMPSupportEnabled();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
		                        null, 
						    Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
			                            Boolean.valueOf(((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()), null) );
					} else { 
						// Booleans are compared with !=, and a difference is stored as boxed
						// Boolean values.
						if (((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()
								 != ((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = GPMPSupportEnabled"); 
				            results.addNestedResults("GPMPSupportEnabled", new PrimitiveCompareResults( 
				                            Boolean.valueOf(((ComputerSystem)getOriginalObject()).getGPMPSupportEnabled()), 
				                            Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getGPMPSupportEnabled()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_LPARStatus(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try { 
			boolean hasL = ((ComputerSystem)getOriginalObject()).hasLPARStatus();
			boolean hasR = ((ComputerSystem)obj.getOriginalObject()).hasLPARStatus();
			if (hasL || hasR) {
		        if (!hasL && hasR) {
		            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
		                        null, 
						    Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getLPARStatus())) );
				} else { 
					if (hasL && !hasR) {
			            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
			                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getLPARStatus()), null) );
					} else { 
						if (((ComputerSystem)getOriginalObject()).getLPARStatus()
								 != ((ComputerSystem)obj.getOriginalObject()).getLPARStatus()) {
							logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = LPARStatus"); 
				            results.addNestedResults("LPARStatus", new PrimitiveCompareResults( 
				                            Integer.valueOf(((ComputerSystem)getOriginalObject()).getLPARStatus()), 
				                            Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getLPARStatus()) ) );
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_OSRunning(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
		try {
            Object leftValue = null;
            Object rightValue = null;
            if (((ComputerSystem)getOriginalObject()).hasOSRunning()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getOSRunning();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasOSRunning()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getOSRunning();
                logger.debug("right="+rightValue);
                }
            // A one-sided OSRunning is reported as an ObjectCompareResults, not a
            // PrimitiveCompareResults, because the value is a model object. The null marks the
            // side that lacks it.
            if (leftValue == null && rightValue != null) {
                logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = OSRunning"); 
                results.addNestedResults("OSRunning", new ObjectCompareResults(null, rightValue) ); 
            } else if (leftValue != null && rightValue == null) {
                logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = OSRunning"); 
                results.addNestedResults("OSRunning", new ObjectCompareResults(leftValue, null) ); 
            } else if (leftValue != null || rightValue != null) {
                // Both values must be ModelObject instances. Any other type throws
                // ClassCastException, which is caught and logged.
                if (!CompareUtil.isSameObject((ModelObject)leftValue, (ModelObject)rightValue) ) {
                		// The compare class is chosen from each value's model interface, not its
                		// runtime class, with OperatingSystem passed as the base type for this
                		// attribute.
                		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftValue);
                		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightValue);
                    // create left and right side for comparing objects
                    Map m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.OperatingSystem");
                    Set keys = m.keySet();
                    Iterator iter = keys.iterator();
                    // The map is expected to hold exactly one entry, whose key is the compare case
                    // and whose value is the compare class name. If it is empty, next() throws
                    // NoSuchElementException; the catch at the end logs it and no OSRunning result
                    // is added.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)m.get(compareCase);
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    logger.debug("compareClassName="+compareClassName+";"+" case="+compareCase);
                    // The compare class is created by reflection, so it needs an accessible
                    // no-argument constructor and must implement ICompare. Any failure here lands
                    // in the outer catch, which only logs it.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)leftValue);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)rightValue);
                    // toString on the compare objects is logged as the GUIDs of the two sides.
                    logger.debug("leftGuid="+compareLeft.toString()+";"+" rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute OSRunning"); 
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means the attributes shared by the chosen compare class
                    // differ, and that is reported as it stands. An empty result does not yet
                    // prove equality when the two values have different model interfaces, so the
                    // class-type cases below look further.
                    if (!r.isEmpty()) {
                        results.addNestedResults("OSRunning",
                                                   r );
                    } else {
                    		boolean diff = false;
                		// The case numbers are those returned by CompareUtil.getCompareClassInfo.
                		// The log text in each case names what it stands for.
                		switch (compareCase) {
                        case 1: 
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                            break;
                        case 2: 
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // check subclass attribute
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightValue);
                            // The right value is checked through the compare class of its own,
                            // more specific interface. Any attribute set there is one the left
                            // side's type cannot hold, so the values differ even though the shared
                            // comparison came back empty.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The class-type difference is added to r before r is attached, so
                                // the reported result carries both interface names. r is attached
                                // at most once, because every path that attaches it also leaves
                                // the switch or the loop.
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // if subclass has no attribute, check next (sub) level
                            Class sClass = rightActualClass;
                            Class[] supers = null;
                		    logger.trace("sClass name: " + sClass.getName());
                		    // The root is the left type, looked up again by name. It is used below
                		    // only through isAssignableFrom.
                		    Class rootCls = Class.forName(leftActualClass.getName());
                		    boolean ctd = true;
                		    // The loop ends only when ctd is cleared: a difference is found, the
                		    // warning branch is hit, or the last interface at a level is not
                		    // assignable to the root. A type with no interfaces leaves the for
                		    // loop empty and ctd unchanged.
                		    while (ctd) {
                		        supers = sClass.getInterfaces();
                		        for (int i = 0; i < supers.length; i++) {
                		            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		            if (supers[i].getName().equals(rootCls.getName())) {
                		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                		                ctd = false;
                		                break;
                		            } else {
                		                // sClass moves to each interface in turn, so the next pass
                		                // of the while loop starts from the last interface
                		                // examined at this level.
                		                sClass = supers[i];
                		                // Only interfaces that are still subtypes of the left type
                		                // are checked for attributes. Others are skipped unless
                		                // they are the last one at this level.
                		                if (rootCls.isAssignableFrom(sClass)) {
                		                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                		                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                		                    compareRight.setOriginalObject((ModelObject)rightValue);
                		                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                		                }
                		                else if (!rootCls.isAssignableFrom(sClass)) {
                		                    // The walk stops only when the final interface at a
                		                    // level is outside the root's hierarchy. Earlier
                		                    // non-matching interfaces are just passed over.
                		                    if (i == (supers.length-1)) {
                		                        // no any super class type is assignable from root class, something is wrong
                		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		                        ctd = false;
                		                        break;
                		                    }
                		                }
                		                // diff keeps its value from the last check. A true value
                		                // set earlier therefore also triggers here.
                		                if (diff) {
                		                    r.addNestedResults("Object Class Type", 
                		                                              new PrimitiveCompareResults( 
                		                                                      leftActualClass.getName(), 
                		                                                      rightActualClass.getName() ));
                		                    results.addNestedResults("OSRunning",
                		                                                   r ); 
                		                    ctd = false;
                		                    break;
                		                }
                		                
                		            }
                		        } 
                		    }
                            break;
                        // This mirrors case 2 with the sides swapped. The left value is the more
                        // specific one, so its own compare class is checked first, and then its
                        // interfaces are walked toward the right type.
                        case 3: 
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // check subclass attribute
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftValue);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // if subclass has no attribute, check next (sub) level
                            sClass = leftActualClass;
                            supers = null;
                		    logger.trace("sClass name: " + sClass.getName());
                		    rootCls = Class.forName(rightActualClass.getName());
                		    ctd = true;
                		    while (ctd) {
                		        supers = sClass.getInterfaces();
                		        for (int i = 0; i < supers.length; i++) {
                		            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                		            if (supers[i].getName().equals(rootCls.getName())) {
                		                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                		                ctd = false;
                		                break;
                		            } else {
                		                sClass = supers[i];
                		                if (rootCls.isAssignableFrom(sClass)) {
                		                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());  
                		                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                		                    compareLeft.setOriginalObject((ModelObject)leftValue);
                		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                		                }
                		                else if (!rootCls.isAssignableFrom(sClass)) {
                		                    if (i == (supers.length-1)) {
                		                        // no any super class type is assignable from root class, something is wrong
                		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                		                        ctd = false;
                		                        break;
                		                    }
                		                }
                		                if (diff) {
                		                    r.addNestedResults("Object Class Type", 
                		                                              new PrimitiveCompareResults( 
                		                                                      leftActualClass.getName(), 
                		                                                      rightActualClass.getName() ));
                		                    results.addNestedResults("OSRunning",
                		                                                   r ); 
                		                    ctd = false;
                		                    break;
                		                }
                		            }
                		        } 
                		    }
                            break;
                        // Neither type is a subtype of the other, so each side is checked against
                        // its own compare class. The left side is checked first. Only the first
                        // side found with a set attribute is reported, so at most one "Object
                        // Class Type" entry is added.
                        case 4: 
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());  
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftValue);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());  
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)rightValue);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", 
                                                          new PrimitiveCompareResults( 
                                                                  leftActualClass.getName(), 
                                                                  rightActualClass.getName() ));
                                results.addNestedResults("OSRunning",
                                                           r ); 
                                break;
                            }
                            // Both values agree on the shared attributes and neither has a
                            // subclass-only attribute set. Nothing is recorded, and the mismatch
                            // in type shows up only in the log.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                            break;
                        // Nulls are handled before the switch, so this case only logs.
                        case 5: 
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                            break;
                        // Type pairs this case reports are only logged and add no result entry.
                        case 6: 
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")"); 
                            break;
                		}
                    }
                 } 
            } 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_ROMVersion(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap
		) {
        try {
            Object leftValue = null;
            Object rightValue = null;
            if (((ComputerSystem)getOriginalObject()).hasROMVersion()) {
            		leftValue = ((ComputerSystem)getOriginalObject()).getROMVersion();
                    logger.debug("left="+leftValue);
                }
            if (((ComputerSystem)obj.getOriginalObject()).hasROMVersion()) {
            		rightValue = ((ComputerSystem)obj.getOriginalObject()).getROMVersion();
                logger.debug("right="+rightValue);
                }
            if (leftValue != null || rightValue != null) {
                if (leftValue == null) {
                    results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                            null, 
                            rightValue));
                } else if (rightValue == null) {
                    results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                            leftValue, 
                        		null));
                } else {
                    // ROMVersion follows the same rules as CPUType: a one-sided value is reported
                    // with null on the other side, and two present values are compared with
                    // equals.
                    if (!leftValue.equals(rightValue)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = ROMVersion"); 
                            results.addNestedResults("ROMVersion", new PrimitiveCompareResults( 
                                        leftValue, 
                                        rightValue));
                    }
                }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Attribute comparison for computer systems: each compareAttribute_ method
	 * compares one attribute of two computer systems and records any difference
	 * in the results.
	 */

	/**
	 * Compares the VMID of this system (left) with that of obj (right). A side counts as absent
	 * when hasVMID() is false or the value is null, and nothing is recorded when both sides are
	 * absent. The includeDynamic, includeDeep and refMap parameters are not read here.
	 */
	void compareAttribute_VMID(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasVMID()) {
				left = ((ComputerSystem)this.getOriginalObject()).getVMID();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasVMID()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getVMID();
				logger.debug("right="+right);
			}
			// Both sides null means no difference, so no result is added. If exactly one side is
			// present, the absent side is recorded as null, for example (null, "x").
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("VMID",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("VMID",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					// Non-null values are compared with equals, not ==, so two distinct objects
					// with equal content are not reported as a difference.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = VMID");
						results.addNestedResults("VMID",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception, including a ClassCastException when an original object is not a
			// ComputerSystem, is logged and swallowed. The comparison of the remaining attributes
			// is not aborted, but this attribute may be left unrecorded.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to ZEnterpriseUUID.
	 */
	void compareAttribute_ZEnterpriseUUID(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasZEnterpriseUUID()) {
				left = ((ComputerSystem)this.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasZEnterpriseUUID()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("ZEnterpriseUUID",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("ZEnterpriseUUID",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = ZEnterpriseUUID");
						results.addNestedResults("ZEnterpriseUUID",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * autoStart is a primitive boolean, so presence comes only from hasAutoStart(), never from a
	 * null check. A set false value is therefore distinct from an unset one. Set on one side only
	 * gives (null, false), not a match.
	 */
	void compareAttribute_autoStart(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean leftBool = ((ComputerSystem)this.getOriginalObject()).hasAutoStart();
			boolean rightBool = ((ComputerSystem)obj.getOriginalObject()).hasAutoStart();

			if (leftBool || rightBool ) {
				// Values are boxed with Boolean.valueOf because PrimitiveCompareResults uses null
				// to mark the absent side.
				if ( !leftBool && rightBool)
					results.addNestedResults("autoStart",
			    		new PrimitiveCompareResults(null, Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getAutoStart())));

				else if ( leftBool && !rightBool )
					results.addNestedResults("autoStart",
			    		new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)this.getOriginalObject()).getAutoStart()), null));

				else {
					// Both sides are set here, so primitive != is exact. The getters are called
					// again rather than cached, so each side is read more than once.
					if ( ((ComputerSystem)this.getOriginalObject()).getAutoStart() != ((ComputerSystem)obj.getOriginalObject()).getAutoStart()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = autoStart");
						results.addNestedResults("autoStart",
		    				new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)this.getOriginalObject()).getAutoStart()), Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getAutoStart())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same rules as compareAttribute_autoStart, with the value boxed as a Long. For example, left
	 * unset and right 4096 records (null, 4096).
	 */
	void compareAttribute_availableMemForAllVMs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean leftBool = ((ComputerSystem)this.getOriginalObject()).hasAvailableMemForAllVMs();
			boolean rightBool = ((ComputerSystem)obj.getOriginalObject()).hasAvailableMemForAllVMs();

			if (leftBool || rightBool ) {
				if ( !leftBool && rightBool)
					results.addNestedResults("availableMemForAllVMs",
			    		new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs())));

				else if ( leftBool && !rightBool )
					results.addNestedResults("availableMemForAllVMs",
			    		new PrimitiveCompareResults(Long.valueOf(((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs()), null));

				else {
					// The long values are compared with primitive !=, which is exact. Comparing
					// boxed Longs with != would compare references instead and could report equal
					// values as different.
					if ( ((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs() != ((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = availableMemForAllVMs");
						results.addNestedResults("availableMemForAllVMs",
		    				new PrimitiveCompareResults(Long.valueOf(((ComputerSystem)this.getOriginalObject()).getAvailableMemForAllVMs()), Long.valueOf(((ComputerSystem)obj.getOriginalObject()).getAvailableMemForAllVMs())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to awsInstanceId.
	 */
	void compareAttribute_awsInstanceId(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasAwsInstanceId()) {
				left = ((ComputerSystem)this.getOriginalObject()).getAwsInstanceId();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasAwsInstanceId()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getAwsInstanceId();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("awsInstanceId",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("awsInstanceId",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = awsInstanceId");
						results.addNestedResults("awsInstanceId",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same rules as compareAttribute_VMID, applied to bootOrder. The difference is decided by the
	 * equals of whatever type getBootOrder returns.
	 */
	void compareAttribute_bootOrder(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasBootOrder()) {
				left = ((ComputerSystem)this.getOriginalObject()).getBootOrder();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasBootOrder()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getBootOrder();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("bootOrder",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("bootOrder",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = bootOrder");
						results.addNestedResults("bootOrder",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same presence and equality rules as compareAttribute_VMID, applied to cdpDeviceId.
	 */
	void compareAttribute_cdpDeviceId(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			Object left= null;
			Object right= null;

			if (((ComputerSystem)this.getOriginalObject()).hasCdpDeviceId()) {
				left = ((ComputerSystem)this.getOriginalObject()).getCdpDeviceId();
				logger.debug("left="+left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasCdpDeviceId()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getCdpDeviceId();
				logger.debug("right="+right);
			}
			if (left!=null || right!=null) {
				if (left==null) {
						results.addNestedResults("cdpDeviceId",
				    		new PrimitiveCompareResults(null, right));
				}
				else if (right==null) {
					results.addNestedResults("cdpDeviceId",
		    			new PrimitiveCompareResults(left, null));
				}
				else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cdpDeviceId");
						results.addNestedResults("cdpDeviceId",
	    					new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(),e);
		}
	}

	/*
	 * Compares ComputerSystem objects, adding the childSystem array comparison to the generic checks
	 * inherited from SComputerSystemCompare.
	 */

	  /**
	   * Pairs the childSystem entries of this object and obj. Each pair found is compared in
	   * depth, and entries left without a partner are reported as missing on the other side.
	   * Results go under the key "childSystem", and only when something differs.
	   */
	  void compareAttribute_childSystem(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	  {
	      ArrayCompareResults arrayCmp = null;
	      long starttime = System.currentTimeMillis();
	      arrayCmp = new ArrayCompareResults();
	      Object[] leftArray = null;
	      Object[] rightArray = null;
	      
	      // A failure while reading either array is only logged. That side then stays null and is
	      // treated as empty, so its entries are reported as missing rather than the whole
	      // comparison stopping.
	      try
	      {
		      if (((ComputerSystem)getOriginalObject()).hasChildSystem()){
		          leftArray = (com.seldelor.platform.model.topology.sys.ComputerSystem[]) ((com.seldelor.platform.model.topology.sys.ComputerSystem)getOriginalObject()).getChildSystem();
		      }
		      if (((ComputerSystem)obj.getOriginalObject()).hasChildSystem()){
		          rightArray = (com.seldelor.platform.model.topology.sys.ComputerSystem[]) ((com.seldelor.platform.model.topology.sys.ComputerSystem)obj.getOriginalObject()).getChildSystem();
		      }
	      }catch(Exception e){
	    	  logger.error(e.toString(), e);
	      }
	      
	      try
	      {
	    	  ICompare compareLeft = null, compareRight = null;
		      // There are four outcomes. If both sides are empty, nothing is recorded. If both are
		      // non-empty, entries are paired. If only the left has entries, all of them are
		      // reported with the right missing. If only the right has entries, all of them are
		      // reported with the left missing.
		      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		      {
		        // both arrays have nothing.
		      }
		      else if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0))
		      {
		        // Getting here means the left side is non-empty, so this test passes only when the
		        // right side has entries too. That also keeps both arrays non-null for the length
		        // log below.
		        if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0))
		        {
		          logger.debug("childSystem(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
		            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		          // The working lists shrink as entries are paired. Whatever remains at the end
		          // has no partner.
		          List leftList = CompareUtil.array2List(leftArray);
		          List rightList = CompareUtil.array2List(rightArray);
		          
		          // Both loops run from the end toward the start. A matched element is removed and
		          // the loop moves on to a lower index, so the indices still to be visited are
		          // never shifted.
		          for (int li = leftList.size()-1; li>=0; li--)
		          {
		        	  boolean matchFound = false;
		        	  Object left = leftList.get(li);
		        	  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        	  for (int ri = rightList.size()-1; ri>=0; ri--){
		        		Object right = rightList.get(ri);
		        	    // An identical object is paired at once, with no attribute comparison and
		        	    // nothing recorded for the pair.
		        	    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			            {
			              leftList.remove(left);
			              rightList.remove(right);
			              matchFound = true;
			              break;
			            }
		        	    logger.trace("(childSystemsame object NOT found.");
		        	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		        	    // The map is expected to hold a single entry. Only its first key is read,
		        	    // and that key is the compare case (1 same type, 2 left is super type, 3
		        	    // right is super type, 4 sibling types, 5 null, 6 unsupported). Its value
		        	    // is the comparator class to load by reflection.
		        	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
		        	    
		        	    Set keys = compareClassInfo.keySet();
		        	    Iterator iter = keys.iterator();
		        	    Integer compareCase = (Integer) iter.next();
		        	    String compareClassName = compareClassInfo.get(compareCase);
		        	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		        	    compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        	    compareLeft.setOriginalObject((ModelObject)left);
		        	    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        	    compareRight.setOriginalObject((ModelObject)right);
		        	    logger.debug("(childSystem leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		        	    
		        	    // Only "similar" objects are paired. If they are not similar, the search
		        	    // goes on with the next right entry.
		        	    if(compareLeft.similarObject(compareRight)) {
		        	    	logger.debug("****** calling compareObject for attribute childSystem");
		 			        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			        	    // A non-empty result is stored as a match with differences. An empty
			        	    // result can still hide a type difference, and the switch below checks
			        	    // for that.
			        	    if (!r.isEmpty()){
			        	    	arrayCmp.addNestedResultsMatch(r);
			        	    }else{
			        	    	// diff becomes true when the subtype object has any non-null
			        	    	// attribute that the shared super type comparator could not see.
			        	    	// In that case the class names of the two objects are recorded as
			        	    	// a difference.
			        	    	boolean diff = false;
			        	    	String leftCompareClassName = null;
			        	    	String rightCompareClassName = null;
			        	    	// values match: check the attributes of the subclass types that the common comparator did not cover
			        	    	switch (compareCase){
			        	    		case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
			        	    		case 2: 
			        	    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        	    		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						        	    compareRight.setOriginalObject((ModelObject)right);
				        	    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			// walk up the interfaces of the subclass type towards the root type
				        	    			Class sClass= rightActualClass;
				        	    			logger.trace("sClass name: "+sClass.getName());
				        	    			Class rootCls = Class.forName(leftActualClass.getName());
					        	    		boolean ctd = true;
									    	while (ctd){
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0; i<supers.length; i++){
									    			// for debug purpose
									    			logger.trace("supers["+i+"] name: "+supers[i].getName());
									    			// UNEXPECTED COMPARE CASE: same super class type with all sub classes have null values
									    			if (supers[i].getName().equals(rootCls.getName())){
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
									    				ctd = false;
									    				break;
									    			}else{
				        	    			  			sClass = supers[i];
					        	    			  		if (!rootCls.isAssignableFrom(sClass)){
					        	    			  			if (i == supers.length -1){
				        	    			  				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
				        	    			  				ctd = false;
					        	    			  			}
									    			  }else{
									    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									    				compareRight.setOriginalObject((ModelObject)right);
						        	    		        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    			  }
						        	    		      if (diff){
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
			        	    		case 3: 
			        	    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        	    		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						        	    compareLeft.setOriginalObject((ModelObject)left);
				        	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			// walk up the interfaces of the subclass type towards the root type
				        	    			Class sClass= leftActualClass;
				        	    			logger.trace("sClass name: "+sClass.getName());
				        	    			Class rootCls = Class.forName(rightActualClass.getName());
					        	    		boolean ctd = true;
									    	while (ctd){
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0; i<supers.length; i++){
									    			// for debug purpose
									    			logger.trace("supers["+i+"] name: "+supers[i].getName());
									    			// UNEXPECTED COMPARE CASE: same super class type with all sub classes have null values
									    			if (supers[i].getName().equals(rootCls.getName())){
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
									    				ctd = false;
									    				break;
									    			}else{
				        	    			  			sClass = supers[i];
					        	    			  		if (!rootCls.isAssignableFrom(sClass)){
					        	    			  			if (i == supers.length -1){
				        	    			  				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
				        	    			  				ctd = false;
					        	    			  			}
									    			  }else{
									    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
									    				compareLeft.setOriginalObject((ModelObject)left);
						        	    		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    			  }
						        	    		      if (diff){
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
			        	    		case 4: 
			        	    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        	    				// For sibling types, the left subtype is checked first.
		        	    				// The right subtype is checked only if the left has no
		        	    				// extra non-null attributes.
		        	    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        	    		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						        	    compareLeft.setOriginalObject((ModelObject)left);
				        	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        	    			compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					        	    		compareRight.setOriginalObject((ModelObject)right);
						        	    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						        	    	if (diff){
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        	    arrayCmp.addNestedResultsMatch(r);
						        	    	}else{
						        	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
						        	    				leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
						        	    	}
				        	    		}
			        	    		    break; 
			        	    		case 5: 
			        	    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
			        	    			break; 
			        	    		case 6: 
			        	    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
			        	    					leftActualClass.getName() +"; right:"+ rightActualClass.getName()+")"); 
			        	    			break; 
		        	    		}
			        	    }
			        	    // Every similar pair is consumed here, whatever its case or result, so
			        	    // no entry is ever paired twice.
			        	    logger.debug("(childSystemsimilar object found.  shrinking list.");
			        	    logger.debug("removing left: "+left);
			                leftList.remove(left);
			                logger.debug("removing right: "+right);
			                rightList.remove(right);
			                matchFound = true;
			                break;
		        	    }
		        	  }
		        	   		 
		            // A left entry that matched nothing on the right is reported as missing on the
		            // right side.
		            if (!matchFound)
		            {
		              compareLeft = new ComputerSystemCompare((ComputerSystem)left);
		              logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, right missing");
		              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		          }
		          logger.debug("(childSystem) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		          // The right entries still in the list had no left partner.
		          for (int ri = rightList.size()-1; ri>=0; ri--)
				  {
					compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				  }
		        }
		        else
		        {
		          for (int li = 0; li<leftArray.length; li++)
		          {
					compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		          }
		        }
		      }
		      else
		      {
		        for (int ri = 0; ri<rightArray.length; ri++)
		        {
					compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		        }
		      }
	      }catch(Exception e){
	    	  // An exception here stops the pairing, but any results already gathered in arrayCmp
	    	  // are still added below.
	    	  logger.error(e.toString(), e);
	      }
	      
	      if (!arrayCmp.isEmpty())
	      {
	        results.addNestedResults("childSystem", arrayCmp);
	      }
	      long endtime = System.currentTimeMillis();
	      logger.debug("array comparison for childSystem(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
	        " exec time: " + (endtime - starttime));
	  
	  }

	/**
	 * Compares the cluster attribute of this system against obj and adds any difference to results
	 * under "cluster". The compare class is resolved at runtime from the actual model interfaces
	 * of both values.
	 */
	void compareAttribute_cluster(
			ComputerSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep,
			TwoDimensionalMap refMap) {
	
		try {		
			Object left = null;
			Object right = null;
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).hasCluster()) {
				left = (((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).getCluster());
				
				logger.debug("left=" + left);
			}
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).hasCluster()) {
				right = (((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).getCluster());
	
				logger.debug("right=" + right);
			}
			
			// A side stays null unless hasCluster() is true. Present on one side only is reported
			// as a one-sided result, and absent on both adds nothing.
			if((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cluster");
				
				ObjectCompareResults r = new ObjectCompareResults(null, right);

				results.addNestedResults("cluster", r);
			}
			else if((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = cluster");
				
				ObjectCompareResults r = new ObjectCompareResults(left, null);

				results.addNestedResults("cluster",	r);
			}
			else if((left != null) || (right != null)) {		
				// When both sides count as the same object, nothing is added to results for
				// cluster.
				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// do nothing
				}
				else {
					// pick the compare class for both sides from their actual model interfaces
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator(); 					
					
					// Only the first key of the map returned by getCompareClassInfo is read, so it
					// is expected to hold one entry. An empty map makes next() throw, and the
					// catch below turns that into a logged error with no result recorded for
					// cluster.
					Integer compareCase = (Integer)iter.next();				
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in the same compare class so that compareObject
					// compares them field by field on common ground. A class that cannot be loaded
					// or instantiated throws, and the catch below logs it.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute cluster");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					if(!r.isEmpty()) {
						results.addNestedResults("cluster", r);
					}
					else {	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// This switch is reached only when the shared compare class reports no
						// difference. Cases 2 to 4 then ask whether the more specific side carries
						// any non-null attribute that the shared compare class never looked at. If
						// it does, the class type difference is recorded along with r.
						switch(compareCase) {
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;				
						// In case 2 the left type is the super type. A right-side compare class is
						// built from the right's own type, so attributes that only the subtype has
						// are checked.
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								// walk up the right side's interfaces towards the left (root) type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// The loop below walks the right type's interfaces one level at a
								// time. It stops when an interface named like the left type is
								// met, when the last interface at a level cannot be assigned to
								// the left type, or when a difference is found.
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while(ctd) {
									// Each pass goes one level up, and sClass becomes the last
									// interface seen at the current level. If supers is empty, no
									// exit condition can fire and ctd stays true.
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										// Reaching the root type with no extra attributes means
										// the values match and only the declared types differ, so
										// a warning is logged and nothing is recorded.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}									
										sClass = supers[i];
										
										// Only interfaces that are still subtypes of the root are
										// checked for non-null attributes. Other interfaces are
										// skipped quietly unless they are the last one at this
										// level.
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										}									
									}								
								}								
							}								
							break;
						// Case 3 mirrors case 2 with the sides swapped. Here the right type is the
						// super type, so the left side's subtype attributes are checked while
						// walking up towards the right type.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}			
										
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										}									
									}								
								}						
							}										
							break;
						// In case 4 the types are siblings, and the left is checked before the
						// right. The right side is only checked if the left carries nothing extra,
						// and if neither does, only a warning is logged.
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// left side
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							}
							else {
								// right side
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("cluster", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;								
						// Case 5 is not expected here, because a null on either side has already
						// returned earlier.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
						}
						
					} // if(!r.isEmpty())
					
				}
			}
			else {
				// both null .. do nothing
			}
									
		} catch (Exception e) {
			// Any failure while loading classes or comparing is logged and swallowed. The caller
			// then gets results with no cluster entry, just as if there were no difference.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the clusterNode attribute the same way compareAttribute_cluster compares cluster,
	 * with the MsClusterNode compare class as the default. Any difference is added to results
	 * under "clusterNode".
	 */
	void compareAttribute_clusterNode(
			ComputerSystemCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, 
			boolean includeDeep,
			TwoDimensionalMap refMap) {
	
		try {		
			Object left = null;
			Object right = null;
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).hasClusterNode()) {
				left = (((com.seldelor.platform.model.topology.sys.ComputerSystem) this.getOriginalObject()).getClusterNode());
				
				logger.debug("left=" + left);
			}
			
			if(((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).hasClusterNode()) {
				right = (((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getOriginalObject()).getClusterNode());
	
				logger.debug("right=" + right);
			}
			
			if((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = clusterNode");
				
				ObjectCompareResults r = new ObjectCompareResults(null, right);

				results.addNestedResults("clusterNode", r);
			}
			else if((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = clusterNode");
				
				ObjectCompareResults r = new ObjectCompareResults(left, null);

				results.addNestedResults("clusterNode",	r);
			}
			else if((left != null) || (right != null)) {		
				if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					// do nothing
				}
				else {
					// pick the compare class for both sides from their actual model interfaces
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator(); 					
					
					// Only the first key is read, so an empty map throws here. The catch then logs
					// the error and nothing is recorded for clusterNode.
					Integer compareCase = (Integer)iter.next();				
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();					
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute clusterNode");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					if(!r.isEmpty()) {
						results.addNestedResults("clusterNode", r);
					}
					else {	
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// This is reached only when the shared compare class found no difference.
						// A subtype that carries extra non-null attributes still yields a class
						// type difference.
						switch(compareCase) {
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;				
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								// walk up the right side's interfaces towards the left (root) type
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// The loop stops at the root's name, at the last non-assignable
								// interface of a level, or at the first difference found. A level
								// with no interfaces never sets ctd to false.
								Class rootCls = Class.forName(leftActualClass.getName());

								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}									
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("clusterNode", r);
											ctd = false;
											break;
										}									
									}								
								}								
							}								
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								
								// This mirrors the walk in case 2, going up from the left type
								// towards the right (root) type.
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while(ctd) {
									Class[] supers = sClass.getInterfaces();
									for(int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}			
										
										sClass = supers[i];
										
										boolean validInterface = rootCls.isAssignableFrom(sClass);
										if(validInterface) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i==(supers.length-1)) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());											
											ctd = false;
											break;
										}
										else {
											// do NOT throw UNEXPECTED WARNING for any other invalid interface
										}
										
										if(diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("clusterNode", r);
											ctd = false;
											break;
										}									
									}								
								}						
							}										
							break;
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// left side
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());						
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("clusterNode", r);
							}
							else {
								// right side
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("clusterNode", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;								
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
						}
						
					} // if(!r.isEmpty())
					
				}
			}
			else {
				// both null .. do nothing
			}
									
		} catch (Exception e) {
			// Exceptions are logged and swallowed, which leaves results without a clusterNode
			// entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the configContents arrays of this system (left) and obj (right) and adds any
	 * differences to results under "configContents". A null array and an empty one are treated
	 * alike. Each right item can pair with at most one left item. Unpaired left items are reported
	 * as left-only and unpaired right items as right-only. Nothing is added when no difference is
	 * found.
	 */
	void compareAttribute_configContents ( ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
	        long starttime = System.currentTimeMillis();

	        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	        Object[] leftArray = null;
	        Object[] rightArray = null;
	        try {
	            if ( ((ComputerSystem)getOriginalObject()).hasConfigContents() ) {
	                leftArray = ((ComputerSystem)getOriginalObject()).getConfigContents();
	            }
	            if ( ((ComputerSystem)obj.getOriginalObject()).hasConfigContents() ) {
	                rightArray = ((ComputerSystem)obj.getOriginalObject()).getConfigContents();
	            }
	        } catch ( Exception e ) {
	            logger.error(e.toString(), e);

	        }
	        try {
	          ICompare compareLeft = null;
	          ICompare compareRight = null;
	          if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ) {

	            if ( leftArray == null || leftArray.length == 0 ) {

	                for ( int ri=0; ri < rightArray.length; ri++ )
	                {
	                    compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            }
	            else
	            {
	                if ( rightArray == null || rightArray.length == 0 ) {

	                    for ( int li=0; li < leftArray.length; li++ ) {
	                        compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)leftArray[li]);
	                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
                  else
                  {
                      logger.debug("configContents(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh=" + leftArray.length +
                                   "; rightArray length=" + rightArray.length);

                      List leftList = CompareUtil.array2List(leftArray);
                      List rightList = CompareUtil.array2List(rightArray);

                      // check for all left array items existence in right

                      for ( int li=leftList.size()-1; li >= 0; li-- ) {
                          boolean matchFound = false;
                          Object left =  leftList.get(li);

                          Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                          // Also walks backwards; every removal is followed by a break, so this
                          // loop never continues over a shifted list.
                          for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
                              Object right = rightList.get(ri);

                              // Identity match is tried first. A pair found this way adds nothing
                              // to arrayCmp, so identical items produce no difference at all.
                              if ( (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) ) {

                                  // remove(Object) drops the first element equal to left, not
                                  // necessarily index li. The list keeps no duplicates of an
                                  // already paired item, so later passes cannot pair it again.
                                  leftList.remove(left);

                                  rightList.remove(right);
                                  matchFound = true;
                                  break;
                              }
                              else // not same object
                              {
                                  logger.trace("(configContentssame object NOT found.");

                                  Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                                  // The map is expected to hold one entry: a case number for how
                                  // the two runtime interfaces relate, keyed to the name of the
                                  // compare class that both sides can use. Only the first key is
                                  // read. An empty map would make next() throw, which ends the
                                  // whole array comparison in the outer catch.
                                  Map<Integer, String> classInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                "com.seldelor.platform.model.topology.core.LogicalContent");

                                  Set keys = classInfo.keySet();
                                  Iterator iter = keys.iterator();
                                  Integer compareCase = (Integer) iter.next();
                                  String compareClassName = classInfo.get(compareCase);

                                  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                                  // The compare class is built reflectively, so it must have a
                                  // public no-argument constructor. Both sides get the common
                                  // compare class so that similarObject and compareObject see the
                                  // same attribute set.
                                  compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
                                  compareLeft.setOriginalObject((ModelObject)left);
                                  compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
                                  compareRight.setOriginalObject((ModelObject)right);

                                  logger.debug ("(configContents leftGuid=" + compareLeft.toString()+"; rightGuid=" + compareRight.toString() );

                                  // Items that are neither the same nor similar are left in both
                                  // lists. They are reported later as one-sided differences.
                                  if (compareLeft.similarObject(compareRight) ){

                                      // calling subclass compare
                                      logger.debug("****** calling compareObject for attribute configContents");

                                      // A non-empty result means the paired items differ in
                                      // attributes. It is recorded as a match carrying those
                                      // nested differences.
                                      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                      if ( ! r.isEmpty() ) {
                                          // treat as a match - move onto the next left array item
                                          arrayCmp.addNestedResultsMatch(r);
                                      } else {

                                          // An empty result means the attributes common to both
                                          // types are equal. The only possible difference is then
                                          // the type itself. Each case below decides whether the
                                          // more specific side carries extra non-null attributes.
                                          // If it does, the pair is recorded with an "Object Class
                                          // Type" difference.
                                          boolean diff = false;

                                          String leftCompareClassName = null;
                                          String rightCompareClassName = null;

                                          switch (compareCase) {
                                              // Same type with no attribute differences: nothing
                                              // is recorded, but the pair is still consumed below.
                                              case 1:
                                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                  break;
                                              case 2:
                                                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                  compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                  compareRight.setOriginalObject((ModelObject)right);
                                                  // Right is the more specific type, so only its own
                                                  // compare class can see attributes that the left
                                                  // type lacks.
                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {

                                                      // walk up the interface hierarchy of the right type towards the left type
                                                      Class sClass = rightActualClass;

                                                      logger.trace("sClass name: " + sClass.getName());
                                                      Class rootCls = Class.forName(leftActualClass.getName());

                                                      boolean ctd = true;

                                                      // This loop ends only when ctd becomes false. A
                                                      // branch that leaves ctd true while sClass has no
                                                      // interfaces would repeat with an empty supers
                                                      // array.
                                                      while (ctd) {

                                                          Class[] supers = sClass.getInterfaces();

                                                          for (int i=0; i < supers.length; i++) {

                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                              if (supers[i].getName().equals(rootCls.getName())) {

                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                              sClass = supers[i];
                                                              // Only interfaces still assignable to the left type
                                                              // are used for a retry, so the walk stays between
                                                              // the right type and the left type.
                                                              if (! rootCls.isAssignableFrom(sClass)) {
                                                                  // Reaching the last interface with none assignable
                                                                  // stops the walk and records no type difference.
                                                                  if (i==supers.length-1) {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                      ctd = false;
                                                                  }

                                                              } else {
                                                                  rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                                  compareRight.setOriginalObject((ModelObject)right);
                                                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }
                                                              if (diff) {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                                  ctd = false;
                                                                  break;
                                                                  // treat as a match - move onto the next left array item
                                                              }
                                                          } // for each interface
                                                      } // while more in tree to go
                                                  } // results are false
                                                  break;
                                              case 3:
                                                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                  // Mirrors case 2 with left as the more specific
                                                  // type.
                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if (diff) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {

                                                      // walk up the interface hierarchy of the left type towards the right type
                                                      Class sClass = leftActualClass;

                                                      logger.trace("sClass name: " + sClass.getName());

                                                      Class rootCls = Class.forName(rightActualClass.getName());

                                                      boolean ctd = true;

                                                      while (ctd) {

                                                          Class[] supers = sClass.getInterfaces();

                                                          for (int i=0; i < supers.length; i++) {

                                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                              if (supers[i].getName().equals(rootCls.getName())) {
                                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                 leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                  ctd = false;
                                                                  break;
                                                              }
                                                              sClass = supers[i];
                                                              if (! rootCls.isAssignableFrom(sClass)) {
                                                                  if (i==supers.length-1) {
                                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                      ctd = false;
                                                                  }
                                                              }
                                                              else
                                                              {
                                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                  compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                              }
                                                              if (diff)
                                                              {
                                                                  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                  arrayCmp.addNestedResultsMatch(r);
                                                                  ctd = false;
                                                                  break;
                                                                  // treat as a match - move onto the next left array item
                                                              }
                                                          } // for each interface
                                                      } // while more in tree to go
                                                  } // results are false
                                                  break;
                                              case 4:
                                                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                  // Siblings: each side may carry attributes the other
                                                  // lacks. Left is checked first, and a hit on either
                                                  // side records the type difference.
                                                  leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                  compareLeft = (ICompare) Class.forName( leftCompareClassName ).newInstance();
                                                  compareLeft.setOriginalObject((ModelObject)left);
                                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                  if ( diff ) {
                                                      r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch(r);
                                                      break;
                                                      // treat as a match - move onto the next left array item
                                                  } else {
                                                      rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                      compareRight = (ICompare) Class.forName( rightCompareClassName ).newInstance();
                                                      compareRight.setOriginalObject((ModelObject)right);

                                                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                      if (diff) {
                                                          r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                          arrayCmp.addNestedResultsMatch(r);
                                                          break;
                                                          // treat as a match - move onto the next left array item
                                                      } else {
                                                          // Neither sibling has extra non-null attributes. The
                                                          // pair is consumed with no difference recorded.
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
                                          } // end switch
                                      } // end if

                                      // Reached for every similar pair, whether or not a
                                      // difference was recorded. The pair is always removed from
                                      // both lists and counted as matched.
                                      logger.debug("(configContentssimilar object found.  shrinking list.");
                                      logger.debug("removing left: " + left);
                                      leftList.remove(left);
                                      logger.debug("removing right: " + right);
                                      rightList.remove(right);
                                      matchFound = true;
                                      break;
                                  } // end if similar object

                              } // end else rightList not same object

                          } // end for each rightList item

                          // No identical or similar right item exists, so left is reported as
                          // present only on the left.
                          if ( matchFound == false ) {
                              // left is not found in right.
                              compareLeft = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)left);
                              logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, right missing");
                              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                          }

                      } // end for each leftList item

                      // for each remaining rightList item, its all diffs.
                      logger.debug("(configContents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                      // Whatever stays in rightList paired with no left item and is reported as
                      // present only on the right.
                      for ( int ri=rightList.size()-1; ri >= 0; ri-- ) {
                          compareRight = new com.seldelor.comparison.topology.core.LogicalContentCompare((com.seldelor.platform.model.topology.core.LogicalContent)rightList.get(ri));
                          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configContents, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                      }

                  }
	            }
	          }

	        } catch (Exception e) {
	            // Any failure, such as a failed cast, a missing compare class or a failed
	            // instantiation, ends the comparison here. Differences already gathered in
	            // arrayCmp are still reported below.
	            logger.error(e.toString(), e);
	        }
	        // An empty arrayCmp adds no "configContents" entry. Callers can therefore treat an
	        // absent key as no difference.
	        if ( ! arrayCmp.isEmpty() ) {
	            results.addNestedResults("configContents", arrayCmp);
	        }

	        long endtime = System.currentTimeMillis();

	        // Elapsed time is logged in milliseconds from the wall clock. For example, a start of
	        // 1000 and an end of 1250 logs 250.
	        logger.debug("array comparison for configContents(com.seldelor.comparison.topology.core.LogicalContentCompare) exec time: " + (endtime - starttime));
	}

   void compareAttribute_controllers(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Used only to log how long the array comparison took.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      try
      {
         // Each side is read only when its has-flag is set. An exception here is logged, and that
         // side stays null, so it is treated as having no controllers.
         if (((ComputerSystem) getOriginalObject()).hasControllers())
         {
            leftArray = ((ComputerSystem) getOriginalObject()).getControllers();
         }

         if (((ComputerSystem) obj.getOriginalObject()).hasControllers())
         {
            rightArray = ((ComputerSystem) obj.getOriginalObject()).getControllers();
         }
      } catch (Exception e)
      {
         logger.error(e.toString(), e);
      }

      try
      {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         String compareClassName = null;
         Class leftActualClass = null;
         Class rightActualClass = null;
         // When both sides are empty, nothing is recorded, and arrayCmp stays empty.
         if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
         {
            // both are null or empty, do nothing
         } else
         {
            // When one side is empty, every controller on the other side is reported as one-sided,
            // with no pairing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
            {
               // left missing but right not
               for (int ri = 0; ri < rightArray.length; ri++)
               {
                  compareRight = new ControllerCompare((Controller) rightArray[ri]);
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
            {
               // right missing but left not
               for (int li = 0; li < leftArray.length; li++)
               {
                  compareLeft = new ControllerCompare((Controller) leftArray[li]);
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            } else
            {// both not null, now comparing
               logger.debug("controllers(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" + "leftArray lengh="
                  + leftArray.length + "; rightArray length=" + rightArray.length);
               // The comparison works on list copies so that matched entries can be removed
               // without touching the model arrays.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;
               // Walks both lists from the end because matched entries are removed as the loop
               // goes; removing at or after the current index leaves the lower indices, still to
               // be visited, where they were.
               for (int li = leftList.size() - 1; li >= 0; li--)
               {
                  matchFound = false;
                  Object left = leftList.get(li);
                  leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  for (int ri = rightList.size() - 1; ri >= 0; ri--)
                  {
                     Object right = rightList.get(ri);

                     // Identical objects count as fully equal. Both are dropped from the lists and
                     // no result is recorded for them.
                     if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                     {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     } else
                     {
                        // different object reference, now checking it is sibling class or not
                        logger.trace("(controllers" + "same object NOT found.");
                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // get compare class
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                           "com.seldelor.platform.model.topology.dev.Controller");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Uses only the first key of the returned map as the comparison case. The
                        // case numbers map to the log labels below: 1 same type, 2 left is
                        // supertype, 3 right is supertype, 4 siblings, 5 null, 6 unsupported.
                        Integer compareCase = (Integer) iter.next();
                        compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase.intValue());
                        // Both sides get an instance of the same compare class, so similarObject
                        // and compareObject look at the same set of attributes on each side, even
                        // when the actual types differ.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);

                        logger.debug("(controllers " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // if these two objects are not similar, compare with the next right object
                        if (false == compareLeft.similarObject(compareRight))
                        {
                           // A pair that is not similar is simply skipped. If no right entry is
                           // similar to this left one, matchFound stays false and the left entry
                           // is reported as present only on the left.
                           continue;
                        }
                        // if it reaches here, these two objects are similar, so we are comparing

                        logger.debug("****** calling compareObject for attribute controllers");
                        // Only attributes known to the shared compare class are compared here.
                        // When nothing differs, the switch below checks whether the more specific
                        // type carries extra non-null data.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (false == r.isEmpty())
                        {
                           // there is differences, store in array comparison results
                           arrayCmp.addNestedResultsMatch(r);
                        } else
                        {
                           // no difference is found on the similar object; check how the class types relate
                           boolean diff = false;
                           switch (compareCase.intValue())
                           {
                              case 1:
                                 // do nothing
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                 break;
                              case 2:
                                 // since left is spuerclass, need to check to see if there is any
                                 // non-null attribute
                                 // in the right object belonging to subclasses. If yes, add the object
                                 // class type to
                                 // the compareResuls.
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // checking the right
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 // The right side is wrapped in the compare class of its own, more
                                 // specific type. This lets hasNotNullAttr see attributes that the
                                 // shared compare class ignores.
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 // A subtype with any non-null extra attribute counts as a
                                 // difference. That difference is recorded as an "Object Class
                                 // Type" entry giving both interface names.
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    // there is no differences on the subclass level, so not
                                    // adding the stuff

                                    // even though right is the sub class type, it needs to go through
                                    // all the way to the root level. if corresponding compare object's
                                    // hasNotNullAttr is true, add the difference
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true; // keep walking up the interface hierarchy

                                    while (ctd)
                                    {
                                       // Climbs the right type's interface hierarchy one level per
                                       // pass. sClass moves to each super interface examined. Only
                                       // interfaces assignable to the left type are checked for
                                       // non-null attributes.
                                       Class[] supers = sClass.getInterfaces();
                                       for (int i = 0; i < supers.length; i++)
                                       {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName()))
                                          {
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                                + "with different object class type (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                             ctd = false;
                                             break;
                                          } else
                                          {
                                             sClass = supers[i];
                                             if (!rootCls.isAssignableFrom(sClass))
                                             {
                                                if (i == supers.length - 1)
                                                {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from "
                                                      + "root leve: " + rootCls.getName());
                                                   // When no interface at this level is assignable to
                                                   // the left type, the walk stops without recording
                                                   // anything.
                                                   ctd = false;
                                                }
                                             } else
                                             {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             }
                                             // The first level that reports a non-null attribute
                                             // records the type difference once and ends the walk.
                                             if (diff == true)
                                             {
                                                // if there are differences, add them to object compare
                                                // results
                                                r.addNestedResults(
                                                   "Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                             }
                                          }
                                       } // end of for loop
                                    } // end of while loop
                                 }
                                 break;
                              case 3:
                                 // since right is spuerclass, need to check to see if there is any
                                 // non-null attribute
                                 // in the left object belonging to subclasses. If yes, add the object
                                 // class type to
                                 // the compareResuls.
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 // This mirrors case 2 with the sides swapped. Here the left, more
                                 // specific object is checked for extra non-null attributes.
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    // there is no differences on the subclass level, so not
                                    // adding the stuff
                                    // even though left is the sub class type, it needs to go through
                                    // all the way to the root level. if corresponding compare object's
                                    // hasNotNullAttr is true, add the difference
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true; // keep walking up the interface hierarchy

                                    while (ctd)
                                    {
                                       Class[] supers = sClass.getInterfaces();

                                       for (int i = 0; i < supers.length; i++)
                                       {
                                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                          if (supers[i].getName().equals(rootCls.getName()))
                                          {
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                                + "with different object class type (left: " + leftActualClass.getName()
                                                + "; right:" + rightActualClass.getName() + ")");
                                             ctd = false;
                                             break;
                                          } else
                                          {
                                             sClass = supers[i];
                                             if (!rootCls.isAssignableFrom(sClass))
                                             {
                                                if (i == supers.length - 1)
                                                {
                                                   logger.warning("UNEXPECTED: no super class type is assignable from "
                                                      + "root leve: " + rootCls.getName());
                                                   ctd = false;
                                                }
                                             } else
                                             {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                             }
                                             if (diff == true)
                                             {
                                                // if there are differences, add them to object compare
                                                // results
                                                r.addNestedResults(
                                                   "Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                             }
                                          }
                                       } // end of for loop
                                    } // end of while loop
                                 }

                                 break;
                              case 4:
                                 // since there is sibling class type, we need to check their each subclass attribute for non-null
                                 // attribute.
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                 // For sibling types, a difference is recorded if either side has
                                 // non-null attributes in its own type. The left side is checked
                                 // first, and the right side only if the left has none.
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff == true)
                                 {
                                    // if there are differences, add them to object compare results
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                       rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else
                                 {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff == true)
                                    {
                                       // if there are differences, add them to object compare results
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                          rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                    } else
                                    {// this is an unexpected compare case
                                       // Siblings with equal shared values and no extra data on
                                       // either side are only logged. Nothing is added to the
                                       // results.
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                          + "with sibling object class type (left: " + leftActualClass.getName() + "; right:"
                                          + rightActualClass.getName() + ")");
                                    }
                                 }
                                 break;
                              case 5:
                                 // the null case is not expected here
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled "
                                    + "previously.  need to check the null handling code.");
                                 break;
                              case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              default:
                                 break;
                           }// end of switch
                        }
                     }
                     // Reached only after a similar pair has been compared; the identical-object
                     // branch has already broken out above. Each right entry is therefore paired
                     // with at most one left entry.
                     logger.debug("(controllers" + "similar object found.  shrinking list.");
                     // found similar but not same, remove from the list to shrink for next object
                     // iteration
                     logger.debug("removing left: " + left);
                     leftList.remove(left);
                     logger.debug("removing right: " + right);
                     rightList.remove(right);
                     matchFound = true;

                     // break from the inner for loop, go to next left object
                     break;
                  }

                  // No identical or similar right entry exists for this left controller, so it is
                  // recorded as present only on the left.
                  if (matchFound == false)
                  {
                     compareLeft = new ControllerCompare((Controller) left);
                     logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }
               logger.debug("(controllers) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // the right objects still in the list have no match on the left
               for (int ri = rightList.size() - 1; ri >= 0; ri--)
               {
                  compareRight = new ControllerCompare((Controller) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = controllers, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      } catch (Exception e)
      {
         // Any failure during pairing stops the comparison. Results gathered up to that point stay
         // in arrayCmp and are still attached below.
         logger.error(e.toString(), e);
      }
      // The "controllers" entry is added only when at least one difference was found.
      if (!arrayCmp.isEmpty())
      {
         results.addNestedResults("controllers", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for controllers(com.seldelor.comparison.topology.dev.ControllerCompare) exec time: "
         + (endtime - starttime));

   }

   void compareAttribute_currentMemForAllVMs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
   {
      try
      {
         // The has-flags separate an unset value from a set one. A value present on only one side
         // is recorded against null on the other.
         boolean left = ((ComputerSystem) getOriginalObject()).hasCurrentMemForAllVMs();
         boolean right = ((ComputerSystem) obj.getOriginalObject()).hasCurrentMemForAllVMs();
         if (left || right)
         {

            if (!left && right)
            {
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(null,
                  Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCurrentMemForAllVMs())));
            } else if (left && !right)
            {
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(
                  Long.valueOf(((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs()), null));
            } else if (((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs() != ((ComputerSystem) obj
               .getOriginalObject()).getCurrentMemForAllVMs())
            {
               logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = currentMemForAllVMs");
               results.addNestedResults("currentMemForAllVMs", new PrimitiveCompareResults(
                  Long.valueOf(((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs()),
                  Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getCurrentMemForAllVMs())));
            }
         }
      } catch (Exception e)
      {
         // Errors are logged and swallowed, so the attribute is left out of the results.
         logger.error(e.toString(), e);
      }

   }

	/*
	 * Compares computer system objects attribute by attribute.
	 */

	/**
	 * Records any dataCenter difference between this object and obj under the "dataCenter" key of
	 * results. Nothing is added when both sides lack a data center or compare equal with no
	 * subclass attributes set. Any exception is logged and swallowed, so results may be left
	 * partly filled.
	 */
	void compareAttribute_dataCenter(ComputerSystemCompare obj, ObjectCompareResults results,
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		try {

			Object left = null, right = null;

			// hasDataCenter is checked first, so an unset attribute leaves that side null and
			// takes the one-sided branches below.
			if (((ComputerSystem) getOriginalObject()).hasDataCenter()) {
				left = ((ComputerSystem) getOriginalObject()).getDataCenter();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasDataCenter()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getDataCenter();
				logger.debug("right=" + right);
			}

			// A value on only one side is reported as a whole object against null, without a
			// nested attribute comparison.
			if (left == null && right != null) {
				logger.debug(
					"com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(null, right));
			}

			else if (left != null && right == null) {
				logger.debug(
					"com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(left, null));
			}

			else if (!(left == null && right == null)) {
				// Both sides are set here. Only values that are not the same object go on to a
				// field-by-field comparison.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map is read as a single entry: its one key is the relation case between
					// the two model interfaces, and its value is the compare class to use for both
					// sides.
					Map<Integer, String> compareClassInfo =
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.sys.vmware.DataCenter");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();

					// next() assumes the map is never empty; an empty map throws here and ends in
					// the catch block.
					Integer compareCase = (Integer) iter.next();

					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class, so only the attributes of the shared
					// type are compared in this pass.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName)
						.newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug(
						"leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight
							.toString());

					logger.debug("****** calling compareObject for attribute dataCenter");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
						includeDeep, refMap);

					// Differences in shared attributes are reported directly. The class-type
					// checks below run only when those attributes are equal.
					if (!r.isEmpty()) {
						results.addNestedResults("dataCenter", r);
					}

					// For each case, reconciliate with relevant class type for each side and compare their member attributes

					else {

						boolean diff = false;
						String leftCompareClassName, rightCompareClassName;

						// Cases 2 to 4 decide whether equal shared attributes still hide a
						// difference. If the more specific side has any non-null attribute of its
						// own, the class type is added as a difference.
						switch (compareCase) {

							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// The left type is the more general one, so only the right side can
							// carry extra attributes. Its own compare class is tried first.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								rightCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName)
									.newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								// if found, add to results
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}

								// iterate up the right side and check its super classes
								else {

									// The walk climbs the right interface hierarchy toward the
									// left type. It checks each ancestor that the left type is
									// assignable from for set attributes.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									// Ends only when ctd is cleared: on a found difference, on the
									// last interface of a level not being assignable, or on the
									// name match. A loop with no interfaces at a level never
									// clears it.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i]
												.getName());

											if (supers[i].getName()
												.equals(rootCls.getName())) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
														.getName() + "; right:" + rightActualClass
														.getName() + ")");
												ctd = false;
												break;
											}

											// sClass moves on to each interface in turn, so the
											// next level starts from the last one visited.
											sClass = supers[i];

											// reconciliate object classes
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare) Class
													.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight
													.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// if no super class type is assignable from root leve, keep looking until you get to the last one
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: " + rootCls
															.getName());
													ctd = false;
												}
												// Non-assignable interfaces are skipped. Giving up
												// happens only when the last one at this level fails
												// as well.
												continue;
											}

											// if found, break out of for loop
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Mirror of case 2, with the left type as the more specific one.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								// if found, add to results
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}

								// iterate up the left side and check its super classes
								else {

									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();

										for (int i = 0; i < supers.length; i++) {

											logger.trace("supers[" + i + "] name: " + supers[i]
												.getName());

											if (supers[i].getName()
												.equals(rootCls.getName())) {
												logger.warning(
													"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass
														.getName() + "; right:" + rightActualClass
														.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];

											// reconciliate object classes
											if (rootCls.isAssignableFrom(sClass)) {
												// The compare class resolved here is built as
												// compareLeft, and the check below calls
												// hasNotNullAttr on it.
												leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(
														supers[i].getName());
												compareLeft = (ICompare) Class
													.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft
													.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// if no super class type is assignable from root leve, keep looking until you get to the last one
												if (i == supers.length - 1) {
													logger.warning(
														"UNEXPECTED: no super class type is assignable from root leve: " + rootCls
															.getName());
													ctd = false;
												}
												continue;
											}

											// if found, break out of for loop
											if (diff) {
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass
														.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;

							// Neither type contains the other, so the left side is checked first
							// and the right side only if the left has no set attributes.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								leftCompareClassName = CompareUtil
									.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName)
									.newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								// check left side first
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(),
											rightActualClass.getName()));
									results.addNestedResults("dataCenter", r);
								}
								// check right side if left side has no set attributes
								else {
									rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName)
										.newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										results.addNestedResults("dataCenter", r);
									}
									else {
										logger.warning(
											"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass
												.getName() + "; right:" + rightActualClass.getName()
												+ ")");
									}
								}
								break;

							// Cases 5 and 6 only log, because null sides are dealt with before
							// this switch. Any other case value is ignored.
							case 5:
								logger.warning(
									"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6:
								logger.warning(
									"UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass
										.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							default:
								break;
						}
					}
				}
			}
		}

		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Attribute comparisons for ComputerSystem. Each compareAttribute_ method reads the attribute
	 * through getOriginalObject() on this object and on obj. A difference is added to results only
	 * when one is found, and exceptions are logged rather than thrown.
	 */

	/**
	 * Compares the data store arrays of this system and obj. Entries are paired by identity first
	 * and by similarity second. Differences go into results under "dataStores". includeDynamic,
	 * includeDeep and refMap are passed on to the nested comparisons.
	 */
	@SuppressWarnings("rawtypes")
	void compareAttribute_dataStores(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// has* is checked before get*, so an absent attribute stays null and counts the same
			// as an empty array. An exception here is logged and leaves that side null.
			if (((ComputerSystem) getOriginalObject()).hasDataStores()) {
				leftArray = ((ComputerSystem) getOriginalObject())
						.getDataStores();
			}

			if (((ComputerSystem) obj.getOriginalObject()).hasDataStores()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject())
						.getDataStores();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Four cases: both sides empty gives no result; only one side having entries reports
			// each of them as missing on the other side; both sides having entries are paired one
			// by one.
			if ((leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0)) {
				// nothing to compare
			} else if ((leftArray == null || leftArray.length == 0)
					&& (rightArray != null && rightArray.length != 0)) {
				// only the right side has data stores
				for (int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new VMWareDataStoreCompare(
							(VMWareDataStore) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0)
					&& (leftArray != null && leftArray.length != 0)) {
				// only the left side has data stores
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new VMWareDataStoreCompare(
							(VMWareDataStore) leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
							compareLeft.getOriginalObject(), null));
				}
			} else {
				// both sides have data stores: match them up
				logger.debug("dataStores(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);
				// Copies the arrays into lists so matched entries can be removed. Whatever is
				// still in rightList after the outer loop has no partner on the left.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walks both lists from the end because matched entries are removed from them
				// inside the loops. Removing at or above the current index leaves the lower
				// indices still to be visited in place.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector
							.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// check if same object is already in right list.
						if (CompareUtil.isSameObject((ModelObject) left,
								(ModelObject) right)) {
							// remove(Object) drops the first element equal to left, not
							// necessarily the one at index li. The break then moves on to the next
							// left entry.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(dataStoressame object NOT found.");
							// check if similar object
							Class rightActualClass = InterfaceIntrospector
									.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil
									.getCompareClassInfo(
											leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// There should be only one element in the map..
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo
									.get(compareCase);
							logger.debug("compareClassName="
									+ compareClassName + "; case="
									+ compareCase);
							// Separate comparator instances are built for left and right from the
							// class name that CompareUtil chose for this pair of interfaces.
							compareLeft = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class
									.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(dataStores leftGuid="
									+ compareLeft.toString() + "; rightGuid="
									+ compareRight.toString());
							// Only similar objects are paired. A pair that is not similar leaves
							// both entries in their lists, and the scan goes on to the next right
							// entry.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute dataStores");
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight,
												includeDynamic, includeDeep,
												refMap);
								// A non-empty result means the paired data stores differ in value,
								// and it is recorded as a match with differences. An empty result
								// means the values are equal, so the switch checks whether the
								// class types alone make a difference.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase is the key returned by getCompareClassInfo. The
									// labels on each case give the class relation it stands for.
									switch (compareCase) {
										case 1: // same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is the super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Left is the supertype. If the right object's own
											// comparator finds any non-null attribute, the pair is
											// reported with an "Object Class Type" entry holding
											// both interface names.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) Class
													.forName(rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) { 
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The direct subclass may add no attributes, so walk up the interface hierarchy.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean continueSearch = true;
												// Climbs the right object's interfaces until a
												// comparator for a type assignable to the left type
												// finds a non-null attribute. The loop also stops
												// when the last interface at a level is not
												// assignable. sClass is reassigned inside the for
												// loop, so the next pass of the while loop starts
												// from the last interface visited.
												while (continueSearch) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															continueSearch = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	continueSearch = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																continueSearch = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 3: // right is the super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Mirror of case 2, with the right side as the
											// supertype and the left object's interfaces being
											// climbed.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)   {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// The direct subclass may add no attributes, so walk up the interface hierarchy.
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean continueSearch = true;
												// Same climb as in case 2, applied to the left
												// object's interfaces with the right type as the
												// root.
												while (continueSearch) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															continueSearch = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) left);
																diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == (supers.length - 1)) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	continueSearch = false;
																}
															}
															if (diff) {
																r.addNestedResults("Object Class Type",	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																continueSearch = false;
																break;
															}
														}
													}
												}
											}
											break;
										case 4: // sibling class types
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types are checked left first. The right side
											// is checked only when the left finds no non-null
											// attribute, and the class type difference is recorded
											// at most once.
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff  = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)  {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class
														.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff  = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // null class type
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}

								}

								logger.debug("(dataStoressimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// Both entries leave their lists whether or not a difference was
								// recorded. This way a paired data store is never reported again
								// as missing.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					// A left entry with no same or similar partner on the right is reported as
					// missing on the right.
					if (!matchFound) {
						compareLeft = new VMWareDataStoreCompare(
								(VMWareDataStore) left);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(dataStores) leftList lengh=" + leftList.size()
						+ "; rightList length=" + rightList.size());
				// Entries still in rightList were never paired, so each one is reported as missing
				// on the left.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new VMWareDataStoreCompare(
							(VMWareDataStore) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = dataStores, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The "dataStores" entry is added only when at least one difference was found, so equal or
		// empty sides leave results unchanged.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("dataStores", arrayCmp);
		}

		// The timing covers the whole method, including the reflection and the pairing loops.
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for dataStores(com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare) exec time: "
						+ (endtime - starttime));
	}

	/**
	 * Compares desiredHugePages on both systems. has* separates an unset value from a stored
	 * value, so a 0 on one side and nothing on the other is reported as a difference against null.
	 * When neither side is set, nothing is recorded.
	 */
	void compareAttribute_desiredHugePages(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Any exception, including a failed cast to ComputerSystem, is logged. When one occurs, no
		// entry is recorded for this attribute.
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredHugePages();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredHugePages();
			// When one side is set and the other is not, the unset side is recorded as null. The
			// values themselves are compared only when both sides are set.
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredHugePages",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredHugePages())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredHugePages",
									new PrimitiveCompareResults(
											Long.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredHugePages()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredHugePages() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredHugePages()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredHugePages");
						results
								.addNestedResults(
										"desiredHugePages",
										new PrimitiveCompareResults(
												Long.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredHugePages()),
												Long.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredHugePages())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as desiredHugePages, applied to desiredMemorySize, with the long values boxed
	 * for the result.
	 */
	void compareAttribute_desiredMemorySize(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredMemorySize();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredMemorySize();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredMemorySize",
							new PrimitiveCompareResults(null,
									Long.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredMemorySize())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredMemorySize",
									new PrimitiveCompareResults(
											Long.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredMemorySize()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredMemorySize() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredMemorySize()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredMemorySize");
						results
								.addNestedResults(
										"desiredMemorySize",
										new PrimitiveCompareResults(
												Long.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredMemorySize()),
												Long.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredMemorySize())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, applied to desiredProcessingUnits. The float values are compared with != and
	 * boxed with Float.valueOf.
	 */
	void compareAttribute_desiredProcessingUnits(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredProcessingUnits();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredProcessingUnits();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results
							.addNestedResults(
									"desiredProcessingUnits",
									new PrimitiveCompareResults(
											null,
											Float.valueOf(((ComputerSystem) obj
													.getOriginalObject())
													.getDesiredProcessingUnits())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredProcessingUnits",
									new PrimitiveCompareResults(
											Float.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredProcessingUnits()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredProcessingUnits() != (((ComputerSystem) obj
							.getOriginalObject()).getDesiredProcessingUnits())) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredProcessingUnits");
						results
								.addNestedResults(
										"desiredProcessingUnits",
										new PrimitiveCompareResults(
												Float.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredProcessingUnits()),
												Float.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredProcessingUnits())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, applied to desiredProcessors, with the int values boxed with Integer.valueOf.
	 */
	void compareAttribute_desiredProcessors(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) getOriginalObject())
					.hasDesiredProcessors();
			boolean right = ((ComputerSystem) obj.getOriginalObject())
					.hasDesiredProcessors();
			if (left || right) { // at least one side is NOT null				
				// only the right side has a value
				if (!left && right) {
					results.addNestedResults("desiredProcessors",
							new PrimitiveCompareResults(null,
									Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
											.getDesiredProcessors())));
				} else if (left && !right) {
					// left side is not null
					results
							.addNestedResults(
									"desiredProcessors",
									new PrimitiveCompareResults(
											Integer.valueOf(((ComputerSystem) getOriginalObject())
													.getDesiredProcessors()),
											null));
				} else {
					// both sides have values.  now we can compare the values.
					if (((ComputerSystem) getOriginalObject())
							.getDesiredProcessors() != ((ComputerSystem) obj
							.getOriginalObject()).getDesiredProcessors()) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = desiredProcessors");
						results
								.addNestedResults(
										"desiredProcessors",
										new PrimitiveCompareResults(
												Integer.valueOf(((ComputerSystem) getOriginalObject())
														.getDesiredProcessors()),
												Integer.valueOf(((ComputerSystem) obj
														.getOriginalObject())
														.getDesiredProcessors())));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

  /**
   * This compares the devices of this system with those of obj. Devices are paired by identity,
   * then by similarity, and unpaired devices are reported as missing on the other side. Any
   * exception is logged and is not rethrown.
   */
  void compareAttribute_devices(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();

    //array compare
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A failure while reading either side is logged, and that side is then treated as having no
    // devices.
    try
    {
      if (((ComputerSystem)getOriginalObject()).hasDevices())
      {
        leftArray = ((ComputerSystem)getOriginalObject()).getDevices();
      }
      if (((ComputerSystem)obj.getOriginalObject()).hasDevices())
      {
        rightArray = ((ComputerSystem)obj.getOriginalObject()).getDevices();
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Nothing is recorded when both sides have no devices, whether the array is null or empty.
      if ((leftArray != null && leftArray.length != 0) ||
          (rightArray != null && rightArray.length != 0))
      {
        // An empty left side means every right device is reported as missing on the left, with no
        // pairing attempted.
        if ((leftArray == null || leftArray.length == 0) &&
            (rightArray != null && rightArray.length != 0))
        {
          //left array is null & right array isn't null
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new MediaAccessDeviceCompare((MediaAccessDevice)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, left missing");
            arrayCmp.addNestedResultsRight( new ObjectCompareResults(null,compareRight.getOriginalObject()));
          }
        }
        else if ((rightArray == null || rightArray.length == 0) &&
            (leftArray != null && leftArray.length != 0))
        {
          //left array not null..right array is null
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, right missing");
            arrayCmp.addNestedResultsLeft( new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }
        }
        else
        {
        //both arrays are not empty
        logger.debug("devices(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
                       "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // The walk runs from the end of each list backwards, so removing a matched element never
        // shifts the indices still to be visited. Each left device is consumed by at most one
        // right device, and each right device by at most one left device.
        for (int li = leftList.size() - 1; li >= 0; li--)
        {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            Object right = rightList.get(ri);
            // An identical device pairs off silently and adds no result. Only devices that are
            // similar but not the same go on to an attribute comparison.
            if (CompareUtil.isSameObject( (ModelObject)left,  (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            } else
            {
              logger.trace("(devicessame object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              //get the compare class info that tells the similarity between leftActualclass and rightActualClass
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                  rightActualClass, 
                  "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              //take the first compare case only
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              // Both sides get a new instance of the same compare class, so that similarObject and
              // compareObject judge them by one common type.
              compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight = (ICompare) Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(devices leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                             compareRight.toString());
              // If the devices are not similar, the inner loop moves on to the next right device.
              // A left device that never finds a partner is reported as missing on the right after
              // the loop.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute devices");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // When the common attributes differ, that difference alone is recorded and the
                // case analysis is skipped.
                if ( ! r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                } else
                {
                  //no difference found: check the compare case for non-null attributes of the actual class types
                  boolean diff = false;
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  switch (compareCase)
                  {
                    //when two objects have the same class type
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    //when left class is a super class
                    case 2:
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // The right side is the subtype here, so its own compare class decides
                      // whether it holds extra attribute values.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }//if(diff)
                      //walk up the super interfaces of the right class and check their attributes
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd)
                      {
                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0 ; i < supers.length ; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                           leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          //skip super types that are not assignable to the root class
                          if ( ! rootCls.isAssignableFrom(sClass) )
                          {
                            // When the last super interface is not assignable to the root type,
                            // there is nothing left to climb, so the search stops with a warning
                            // instead of looping.
                            if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                 rootCls.getName());
                              ctd = false;
                              break;
                            }
                            continue;
                          }
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject)right);
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                leftActualClass.getName(),  rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }//if(diff)
                        }//for(i=0...
                      }//while(ctd)
                      break;
                    //when right class is a super class
                    case 3:
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      // This mirrors case 2 with the sides swapped, because the left side is now
                      // the subtype.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }//if(diff)
                      //walk up the super interfaces of the left class and check their attributes
                      sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      rootCls = Class.forName(rightActualClass.getName());
                      ctd = true;
                      while (ctd)
                      {
                        Class supers[] = sClass.getInterfaces();
                        for (int i = 0 ; i < supers.length ; i++) {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName())) {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                           leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          //skip super types that are not assignable to the root class
                          if ( ! rootCls.isAssignableFrom(sClass) )
                          {
                            if (i == (supers.length - 1))
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                 rootCls.getName());
                              ctd = false;
                              break;
                            }
                            continue;
                          }
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject)left);
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                leftActualClass.getName(),  rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            ctd = false;
                            break;
                          }//if(diff)
                        }//for(i=0...
                      }//while(ctd)
                      break;
                    //when left class and right class are sibling classes
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      // For sibling types, neither side is a super type of the other, so both
                      // subtypes are checked. The first one with a non-null attribute is enough to
                      // record the type difference.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          leftActualClass.getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
                          rightActualClass.getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                            leftActualClass.getName(),  rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      // Both siblings are empty beyond the common type, so the pair counts as a
                      // match with no recorded difference.
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                     leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    case 5:
                      // Null devices are expected to be handled before this point, so reaching
                      // here only logs a warning.
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                     leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    default:
                      break;
                  }//switch
                }//if ( ! r.isEmpty())
                // A similar pair is removed from both lists whether or not a difference was
                // recorded, so neither device is also reported as missing.
                logger.debug("(devicessimilar object found.  shrinking list.");
                logger.debug("removing left: "+left);
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound = true;
                break;
              }//if (compareLeft.similarObject(compareRight))
            } // else
          } //for (int ri = rightList.size() - 1;
          if ( ! matchFound)
          {
            compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice) left);
            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, right missing");
            arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }//if ( ! matchFound)
        }//for (int li = leftList.size() - 1;
        logger.debug("(devices) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        // Whatever remains in the right list after the walk had no left partner, so it is reported
        // as missing on the left.
        for (int ri = rightList.size() - 1; ri >= 0; ri--)
        {
          compareRight = new MediaAccessDeviceCompare((MediaAccessDevice) rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = devices, left missing");
          arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }//for (int ri = rightList.size() - 1;
        }//else
      }//if (leftArray.length != 0 || rightArray.length != 0 )
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // The devices entry is added only when at least one difference or missing device was found, so
    // an unchanged system adds nothing.
    if ( ! arrayCmp.isEmpty())
    {
      results.addNestedResults("devices", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for devices(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare) exec time: "
                   + (endtime - starttime));
  }//void compareAttribute_devices

  /**
   * This compares the faultTolerance flag only when at least one side has it set. A value present
   * on one side only is recorded against null. When both sides are present, a difference is
   * recorded only if the values are unequal.
   */
  void compareAttribute_faultTolerance(ComputerSystemCompare obj,
      ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    try
    {
      boolean left = ((ComputerSystem)getOriginalObject()).hasFaultTolerance();
      boolean right = ((ComputerSystem)obj.getOriginalObject()).hasFaultTolerance();
      if(left || right)
      {
        // The has-flags are checked first, so an unset value is reported as null rather than as
        // the getter's default.
        if(!left && right)
        {
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(null,
                                                               Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getFaultTolerance())));
        }
        else if(left && !right)
        {
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getFaultTolerance()),
                                                               null));
        }
        else if((((ComputerSystem)getOriginalObject()).getFaultTolerance() !=
                 ((ComputerSystem)obj.getOriginalObject()).getFaultTolerance()))
        {
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = faultTolerance");
          results.addNestedResults("faultTolerance",
                                   new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getFaultTolerance()),
                                                               Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getFaultTolerance())));
        }
      }
    } catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }//void compareAttribute_faultTolerance

	/*
	 * Adds a comparison of the functions attribute to the simple computer system comparison it
	 * extends.
	 */

    /**
     * Compares the functions of this system with those of obj and pairs them up. Each pair is
     * classified as identical, similar with differences, present only on the left, or present only
     * on the right. The results are attached to results under "functions", and only when at least
     * one difference was found.
     */
    void compareAttribute_functions(ComputerSystemCompare obj,
                                    ObjectCompareResults results,
                                    boolean includeDynamic,
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
    {
        // The start time is taken here so the elapsed time logged at the end covers reading the
        // arrays and all of the pairing.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try
        {
            // Each array stays null when its system reports no functions. An exception while
            // reading them is logged and treated the same way, so the comparison goes on with
            // whatever was read.
            if(((ComputerSystem)getOriginalObject()).hasFunctions())
            {
                leftArray = ((ComputerSystem)getOriginalObject()).getFunctions();
            }
            if(((ComputerSystem)obj.getOriginalObject()).hasFunctions())
            {
                rightArray = ((ComputerSystem)obj.getOriginalObject()).getFunctions();
            }
        }
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }
        try 
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // When both sides are null or empty nothing is compared, arrayCmp stays empty, and no
            // "functions" entry is added.
            if ( (leftArray!=null && leftArray.length!=0)
                  || (rightArray!=null && rightArray.length!=0) ) 
            {
                // Only the right side has functions, so each of them is reported as missing on the
                // left, with null as its left object.
                if ( (leftArray==null || leftArray.length==0) 
                        && (rightArray!=null && rightArray.length!=0) ) 
                {
                    for (int li=0; li<rightArray.length; li++) 
                    {
                        compareRight = new FunctionCompare((Function)(rightArray[li]));
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } 
                else if ( (rightArray==null || rightArray.length==0) 
                        && (leftArray!=null && leftArray.length!=0) ) 
                {
                    for (int ri=0; ri<leftArray.length; ri++) 
                    {
                        compareLeft = new FunctionCompare((Function) leftArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                                               compareLeft.getOriginalObject(),
                                                                               null));
                    }
                } 
                else 
                {
                    // Both arrays are non-null and non-empty here, so reading their lengths is
                    // well-defined.
                    logger.debug("functions(com.seldelor.comparison.topology.sys.ComputerSystemCompare)"
                            + "leftArray lengh=" + leftArray.length
                            + "; rightArray length=" + rightArray.length);
                    // The items are copied into lists so that matched items can be removed as
                    // pairing proceeds. Whatever is left in each list after pairing is unmatched.
                    List leftList = CompareUtil.array2List(leftArray);
						  List rightList = CompareUtil.array2List(rightArray);
                    // Walks the left list from the end because matched items are removed from it
                    // during the walk. Removing the item at li shifts only the entries after it,
                    // and those have already been visited, so every remaining index below li still
                    // points at an item not yet examined.
                    for (int li = leftList.size() - 1; li >= 0; li--) 
                    {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The left item's model interface is resolved once per left item and
                        // reused for every right candidate it is tried against.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for (int ri = rightList.size() - 1; ri >= 0; ri--) 
                        {
                            Object right = rightList.get(ri);
                            // Objects judged to be the same object produce no result at all. They
                            // are only removed so that neither side later reports them as missing.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
                            {
                                // remove(Object) is used rather than an index, so the right item
                                // goes regardless of where the inner loop stands. Breaking right
                                // after keeps the inner index from being used on the shortened
                                // list.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break; // from inner loop (right)
                            } 
                            else 
                            {
                                logger.trace("(functions"
                                        + "same object NOT found.");
                                // if not same object, look for similar (one to
                                // one) object
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The map is expected to hold a single entry, keyed by the compare
                                // case (1 to 6 in the switch below), whose value is the compare
                                // class to instantiate for this pair of classes. Only the first
                                // key the iterator returns is used. An empty map makes iter.next()
                                // throw, and the outer catch then ends the whole functions
                                // comparison, keeping only the results already collected in
                                // arrayCmp.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                        leftActualClass, rightActualClass,
                                        "com.seldelor.platform.model.topology.sys.Function");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo
                                        .get(compareCase);
                                logger.debug("compareClassName="
                                        + compareClassName + "; case="
                                        + compareCase);
                                // Separate compare instances are built by reflection for the left
                                // and right objects, so the named class needs an accessible
                                // no-argument constructor. A failure here is caught by the outer
                                // catch and ends the whole comparison.
                                compareLeft = (ICompare) Class
                                        .forName(compareClassName)
                                        .newInstance();
                                compareLeft.setOriginalObject(
                                                              (ModelObject) left);
                                compareRight = (ICompare) Class
                                        .forName(compareClassName)
                                        .newInstance();
                                compareRight.setOriginalObject(
                                                               (ModelObject) right);
                                logger.debug("(functions"
                                        + " leftGuid="
                                        + compareLeft.toString()
                                        + "; "
                                        + "rightGuid="
                                        + compareRight.toString());
                                // Not similar, so the next right candidate is tried. If no
                                // candidate matches, matchFound stays false and the left item is
                                // reported as missing on the right.
                                if (!compareLeft.similarObject(compareRight)) 
                                {
                                    continue;
                                } 
                                else 
                                {
                                    logger.debug("****** calling compareObject for attribute functions");
                                    // Differences from includeDynamic, includeDeep and refMap are
                                    // produced by the compare instance built for this pair of
                                    // classes.
                                    ObjectCompareResults r = compareLeft
                                            .compareObject(compareRight, includeDynamic,
                                                    includeDeep, refMap);
                                    // Similar objects whose attribute comparison produced
                                    // differences are recorded as one matched pair carrying those
                                    // differences.
                                    if (!r.isEmpty()) 
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } 
                                    else 
                                    {
                                        // each <compareCase> here requires
                                        // different handling
                                        boolean diff = false;
                                        String leftCompareClassName;
                                        String rightCompareClassName;
                                        // This is reached only when the two objects are similar
                                        // and their compared attributes show no difference. The
                                        // switch decides whether their differing model interfaces
                                        // should still be reported as an "Object Class Type"
                                        // difference. Unboxing compareCase means a null key would
                                        // throw here.
                                        switch (compareCase) 
                                        {

                                        // The null case is expected to be handled before the
                                        // switch is reached. Here it only logs a warning, and the
                                        // pair is still consumed below.
                                        case 5: { // null case
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        }
                                        // In this case the left object's type is a supertype of
                                        // the right's. A class-type difference is recorded only if
                                        // the right object sets attributes that exist on its more
                                        // specific type. If none are set, the right type is
                                        // treated as equivalent and nothing is added.
                                        case 2: { // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(rightActualClass
                                                            .getName());
                                            compareRight = (ICompare) Class
                                                    .forName(rightCompareClassName)
                                                    .newInstance();
                                            compareRight
                                                    .setOriginalObject((ModelObject) right);
                                            // hasNotNullAttr reports whether the object sets any
                                            // attribute seen through this compare class. A true
                                            // result means the difference in type carries data the
                                            // other side cannot hold.
                                            diff = compareRight
                                                    .hasNotNullAttr(includeDynamic,
                                                            includeDeep);
                                            if (diff)
                                            {
                                                // The class-type difference is added to the same
                                                // result r as the attribute comparison, so it
                                                // appears nested under the matched pair.
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                // Climbs the interface hierarchy of the right type
                                                // one level per pass of the while loop. sClass ends
                                                // each pass as the last interface visited. The loop
                                                // stops when a super-interface's compare class
                                                // reports non-null attributes, or when even the last
                                                // interface at a level cannot be assigned to the
                                                // left type.
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "
                                                        + sClass.getName());
                                                Class rootCls = Class
                                                        .forName(leftActualClass
                                                                .getName());
                                                boolean ctd = true;
                                                while (ctd) 
                                                {
                                                    Class[] supers = sClass
                                                            .getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) 
                                                    {
                                                        logger.trace("supers["
                                                                + i
                                                                + "] name: "
                                                                + supers[i]
                                                                        .getName());
                                                        // A matching name ends the climb with a warning and
                                                        // records no difference.
                                                        if (supers[i].getName()
                                                                .equals(
                                                                        rootCls.getName())) 
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Interfaces that are not subtypes of the left type
                                                        // lie outside the shared hierarchy and are skipped.
                                                        // Only when the last one at this level is also
                                                        // unrelated does the climb give up.
                                                        if (!rootCls
                                                                .isAssignableFrom(sClass)) 
                                                        {
                                                            // The climb gives up only when the last interface at
                                                            // this level is also unrelated to the root type.
                                                            // Earlier unrelated interfaces are simply skipped.
                                                            if (i == supers.length-1) 
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        // The first related super-interface whose compare
                                                        // class finds non-null attributes ends the search,
                                                        // and the class-type difference is recorded once.
                                                        rightCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                        compareRight = (ICompare) Class
                                                                .forName(rightCompareClassName)
                                                                .newInstance();
                                                        compareRight
                                                                .setOriginalObject((ModelObject) right);
                                                        diff = compareRight
                                                                .hasNotNullAttr(
                                                                        includeDynamic,
                                                                        includeDeep);
                                                        if (diff) 
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        // This mirrors case 2 with the sides swapped: here the
                                        // right object's type is the supertype. A class-type
                                        // difference is recorded only if the left object sets
                                        // attributes defined on its more specific type.
                                        case 3: { // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(leftCompareClassName)
                                                    .newInstance();
                                            compareLeft
                                                    .setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(
                                                    includeDynamic, includeDeep);
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type",
                                                        new PrimitiveCompareResults(
                                                                leftActualClass
                                                                        .getName(),
                                                                rightActualClass
                                                                        .getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "
                                                        + sClass.getName());
                                                Class rootCls = Class
                                                        .forName(rightActualClass
                                                                .getName());
                                                boolean ctd = true;
                                                while (ctd) 
                                                {
                                                    Class[] supers = sClass
                                                            .getInterfaces();
                                                    for (int i = 0; i < supers.length; i++) 
                                                    {
                                                        logger.trace("supers["
                                                                + i
                                                                + "] name: "
                                                                + supers[i]
                                                                        .getName());
                                                        if (supers[i].getName()
                                                                .equals(
                                                                        rootCls.getName())) 
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                                    + leftActualClass
                                                                            .getName()
                                                                    + "; right:"
                                                                    + rightActualClass
                                                                            .getName()
                                                                    + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls
                                                                .isAssignableFrom(sClass)) 
                                                        {
                                                            if (i == supers.length-1) 
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            continue;
                                                        }
                                                        leftCompareClassName = CompareUtil
                                                                .getCompareClassNameGivenClass(supers[i]
                                                                        .getName());
                                                        compareLeft = (ICompare) Class
                                                                .forName(leftCompareClassName)
                                                                .newInstance();
                                                        compareLeft
                                                                .setOriginalObject((ModelObject) left);
                                                        diff = compareLeft
                                                                .hasNotNullAttr(
                                                                        includeDynamic,
                                                                        includeDeep);
                                                        if (diff) 
                                                        {
                                                            r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(
                                                                            leftActualClass
                                                                                    .getName(),
                                                                            rightActualClass
                                                                                    .getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        // The relation between these two types is not supported,
                                        // so a warning is logged and the pair is consumed with no
                                        // class-type entry.
                                        case 6: { // class type relation not supported
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                            break;
                                        }
                                        // Same interface with equal attribute values, so there is
                                        // nothing to report and the pair is simply consumed below.
                                        case 1: { // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        }
                                        // In this case the two types are siblings. Each side's own
                                        // compare class is checked in turn, left first. If either
                                        // side sets attributes specific to its type, the
                                        // class-type difference is recorded once. If neither does,
                                        // only a warning is logged and no difference is added.
                                        case 4: // sibling class type
                                        {
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil
                                                    .getCompareClassNameGivenClass(leftActualClass
                                                            .getName());
                                            compareLeft = (ICompare) Class
                                                    .forName(leftCompareClassName)
                                                    .newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(
                                                                              includeDynamic,
                                                                              includeDeep);
                                            if (diff) 
                                            {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } 
                                            else 
                                            {
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(rightActualClass
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamic,
                                                                includeDeep);
                                                if (diff) 
                                                {
                                                    r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(
                                                                    leftActualClass
                                                                            .getName(),
                                                                    rightActualClass
                                                                            .getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } 
                                                else 
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                                }
                                            }
                                            break;
                                        }
                                        } // switch
                                    } // if (!r.isEmpty())
                                    // A similar pair consumes one item from each list whether or
                                    // not a difference was recorded. This stops either object from
                                    // being paired again or reported as missing later.
                                    logger.debug("(functions"
                                            + "similar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // No right item was the same as or similar to this left item, so it is
                        // reported as present only on the left.
                        if (!matchFound) 
                        {
                            // The unmatched left item is wrapped in its own compare object only to
                            // obtain the original object for the result.
                            compareLeft = new FunctionCompare((Function)left);
                            logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                                                                   compareLeft.getOriginalObject(),
                                                                                   null));
                        }
                    }
                    logger.debug("(functions" + ") leftList lengh="
                            + leftList.size() + "; rightList length="
                            + rightList.size());
                    // Whatever remains in the right list was never consumed by a left item, so
                    // each one is reported as present only on the right.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) 
                    {
                        compareRight = new FunctionCompare(
                                (Function) rightList
                                        .get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = functions, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                                                                null,
                                                                                compareRight
                                                                                        .getOriginalObject()));
                    }
                }
            }
        } 
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }
        // The comparison adds its entry only when something was found. An exception part way
        // through still adds whatever differences were collected up to that point.
        if (!arrayCmp.isEmpty()) 
        {
            results.addNestedResults("functions", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The value logged is the elapsed wall-clock time in milliseconds. For example, starting
        // at 1000 and ending at 1250 logs 250.
        logger.debug("array comparison for functions(" + FunctionCompare.class.getName() + ") exec time: " + (endtime - starttime));
    }

	/*
	 * Compares the hacmpNode, hostSystem and isVMIDanLPAR attributes of this wrapper's ComputerSystem
	 * against another wrapper's. Each difference is added to results under the attribute name, and no
	 * entry means no difference.
	 */

	/**
	 * Compares hacmpNode. If the value is set on only one side, it is reported with null for the
	 * other side. If it is set on neither side, nothing is added. Any exception is logged and
	 * swallowed, so a failure leaves no hacmpNode entry rather than aborting the whole comparison.
	 */
	void compareAttribute_hacmpNode(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;

			// The value is read only when it is set, so an unset attribute and a null value are
			// treated alike (left stays null).
			if(((ComputerSystem)getOriginalObject()).hasHacmpNode()){
				left = ((ComputerSystem)getOriginalObject()).getHacmpNode();
				logger.debug("left="+left);
			}
			if(((ComputerSystem)obj.getOriginalObject()).hasHacmpNode()){
				right = ((ComputerSystem)obj.getOriginalObject()).getHacmpNode();
				logger.debug("right="+right);
			}
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hacmpNode");
           		results.addNestedResults("hacmpNode", new ObjectCompareResults(null,right));
			}
			else if(left != null && right  == null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hacmpNode");
           		results.addNestedResults("hacmpNode", new ObjectCompareResults(left,null));
			}
			else if(!((left == null) && (right == null))){
				// Identical objects need no attribute walk and add nothing.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map pairs a case number with the comparator class name. Only its first
					// key is read. An empty map makes iter.next() throw, which lands in the catch
					// below.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);

					// The comparator is built reflectively, so the named class needs a public
					// no-arg constructor. Lookup or instantiation failures are caught and logged
					// below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute hacmpNode");
					// A non-empty result from the shared comparator is reported as it is. The
					// switch below runs only when the values look equal under that comparator, to
					// decide whether the class types alone make a difference.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()){
						results.addNestedResults("hacmpNode", r);
					}
					else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// Case numbers, as the log texts name them: 1 same class, 2 left is super
						// type, 3 right is super type, 4 siblings, 5 null, 6 unsupported relation.
						switch(compareCase.intValue()){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:{
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//case: right obj has non-default subclass attributes
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}

								//case: check if the super-super object has non-default attr
								Class sClass = rightActualClass; //starting class ==> class type of the right obj
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName()); //root level class ==> class type of the left obj

								boolean ctd = true;
								while(ctd){
									//find each interface attributes
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());

										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}

										// sClass is reassigned inside the for loop. The next while
										// pass therefore continues from the last interface
										// visited, not the first.
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
		
											//check if this super-super object has non-default attr
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i == supers.length -1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if(diff){//found non-default
											r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("hacmpNode", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 3:{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//case: left obj has non-default subclass attributes
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}

								//case: check if the super-super object has non-default attr
								Class sClass = leftActualClass; //starting class ==> class type of the left obj
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName()); //root level class ==> class type of the right obj

								boolean ctd = true;
								while(ctd){
									//find each interface attributes
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());

										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}

										// As in case 2, the next while pass resumes from the last
										// interface visited.
										sClass = supers[i];
										if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
		
											//check if this super-super object has non-default attr
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if(i == supers.length -1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if(diff){//found non-default
											r.addNestedResults("Object Class Type",
		                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("hacmpNode", r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
							case 4:
								//found non default subclass attributes, consider them to be different
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// Left is checked first. If it already shows subclass attributes,
								// the right is never examined.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
	                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("hacmpNode", r);
								}
								else //same object values, different classes
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

								break;
							// Cases 5 and 6 only log, so no entry is added for them.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						}
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares hostSystem, but only when includeDeep is set; otherwise the attribute is skipped
	 * entirely. Its null handling, case walk and exception handling match hacmpNode.
	 */
	void compareAttribute_hostSystem(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if(includeDeep){
		try{
			Object left = null;
			Object right = null;

			// Read only when set, so unset and null are treated alike.
			if(((ComputerSystem)getOriginalObject()).hasHostSystem()){
				left = ((ComputerSystem)getOriginalObject()).getHostSystem();
				logger.debug("left="+left);
			}
			if(((ComputerSystem)obj.getOriginalObject()).hasHostSystem()){
				right = ((ComputerSystem)obj.getOriginalObject()).getHostSystem();
				logger.debug("right="+right);
			}
			if(left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hostSystem");
           		results.addNestedResults("hostSystem", new ObjectCompareResults(null,right));
			}
			else if(left != null && right  == null){
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = hostSystem");
           		results.addNestedResults("hostSystem", new ObjectCompareResults(left,null));
			}
			else if(!((left == null) && (right == null))){
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// ComputerSystem is the base type used to choose the shared comparator.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);

					// Reflective construction, as for hacmpNode; failures are caught below.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					// Always true here, because the whole body is already inside includeDeep.
					if(includeDeep){
						logger.debug("****** calling compareObject for attribute hostSystem");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!r.isEmpty()){
							results.addNestedResults("hostSystem", r);
						}
						else{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Case numbering as for hacmpNode.
							switch(compareCase.intValue()){
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//case: right obj has non-default subclass attributes
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}

									//case: check if the super-super object has non-default attr
									Class sClass = rightActualClass; //starting class ==> class type of the right obj
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName()); //root level class ==> class type of the left obj

									boolean ctd = true;
									while(ctd){
										//find each interface attributes
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());

											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}

											// The next while pass resumes from the last interface
											// visited.
											sClass = supers[i];
											if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
			
												//check if this super-super object has non-default attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}

											if(diff){//found non-default
												r.addNestedResults("Object Class Type",
			                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("hostSystem", r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 3:{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//case: left obj has non-default subclass attributes
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}

									//case: check if the super-super object has non-default attr
									Class sClass = leftActualClass; //starting class ==> class type of the left obj
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName()); //root level class ==> class type of the right obj

									boolean ctd = true;
									while(ctd){
										//find each interface attributes
										Class[] supers = sClass.getInterfaces();
										for(int i = 0; i < supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());

											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}

											sClass = supers[i];
											if(rootCls.isAssignableFrom(sClass)){ //this interface is still below the root class
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
			
												//check if this super-super object has non-default attr
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}

											if(diff){//found non-default
												r.addNestedResults("Object Class Type",
			                                       new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("hostSystem", r);
												ctd = false;
												break;
											}
										}
									}
									break;
								}
								case 4:
									//found non default subclass attributes, consider them to be different
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// Left is checked first. A difference there skips the right
									// check.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type",
		                                      new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("hostSystem", r);
									}
									else //same object values, different classes
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

									break;
								// Cases 5 and 6 only log a warning.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								default:
									break;
							}
						}
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
	}
	/**
	 * Compares the isVMIDanLPAR flag by its presence flags. Unset on both sides adds nothing. Set
	 * on one side is reported with null for the other. The values are compared only when both are
	 * set, and they are boxed into Boolean for the result.
	 */
	void compareAttribute_isVMIDanLPAR(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((ComputerSystem)getOriginalObject()).hasIsVMIDanLPAR();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasIsVMIDanLPAR();

			if(left || right){
				if(!left && right)
					    results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(null,Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR())));

				else if(left && !right)
					results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR()), null));

				else if(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR() != ((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = isVMIDanLPAR");
					results.addNestedResults("isVMIDanLPAR", new PrimitiveCompareResults(Boolean.valueOf(((ComputerSystem)getOriginalObject()).getIsVMIDanLPAR()), Boolean.valueOf(((ComputerSystem)obj.getOriginalObject()).getIsVMIDanLPAR())));
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the ComputerSystem attributes of this wrapper with those of another wrapper. Each
	 * compareAttribute_ method adds an entry to results under the attribute name only when the two
	 * sides differ. A value missing on one side is recorded as null on that side.
	 */

	void compareAttribute_macAddressPrefix(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			Object left = null;
			Object right = null;
			
			// The value is read only when the has-check passes, so an unset attribute stays null
			// and is not mixed up with a default value.
			if (((ComputerSystem) this.getOriginalObject()).hasMacAddressPrefix()) {
				left = ((ComputerSystem) this.getOriginalObject()).getMacAddressPrefix();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasMacAddressPrefix()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getMacAddressPrefix();
				logger.debug("right=" + right);
			}		
					
			// When neither side has a prefix nothing is recorded, so the attribute counts as
			// equal.
			if (left != null || right != null) {		
				if (left == null)
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = macAddressPrefix");			
					results.addNestedResults("macAddressPrefix", new PrimitiveCompareResults(left, right));
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_maxHugePages(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			// For primitive attributes the has-flags stand in for null, because the getters return
			// plain numbers that cannot be null.
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxHugePages();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxHugePages();
								
			// If neither side has the value, it is not compared, even if the getters would return
			// different defaults.
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxHugePages())));
				else if (left && !right)
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxHugePages()), null));					
				else if (((ComputerSystem) this.getOriginalObject()).getMaxHugePages() != ((ComputerSystem) obj.getOriginalObject()).getMaxHugePages()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxHugePages");
					results.addNestedResults("maxHugePages", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxHugePages()), 
																	  				          Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxHugePages())));
				}					
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	void compareAttribute_maxMemorySize(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxMemorySize();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxMemorySize();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize())));
				else if (left && !right)
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxMemorySize()), null));								
				else if (((ComputerSystem) this.getOriginalObject()).getMaxMemorySize() != ((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxMemorySize");
					results.addNestedResults("maxMemorySize", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxMemorySize()), 
																	  				          Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxMemorySize())));
				}					
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_maxProcessingUnits(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {				
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxProcessingUnits();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxProcessingUnits();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(null, Float.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits())));
				else if (left && !right)
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits()), null));				
				else if (((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits() != ((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxProcessingUnits");					
					results.addNestedResults("maxProcessingUnits", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessingUnits()), 
												  									   				   Float.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessingUnits())));
				}								
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	void compareAttribute_maxProcessors(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {				
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMaxProcessors();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMaxProcessors();
			
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessors())));
				else if (left && !right)
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessors()), null));				
				else if (((ComputerSystem) this.getOriginalObject()).getMaxProcessors() != ((ComputerSystem) obj.getOriginalObject()).getMaxProcessors()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = maxProcessors");					
					results.addNestedResults("maxProcessors", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMaxProcessors()), 
												  							   				   Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMaxProcessors())));
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memory(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {					
			Object left = null;
			Object right = null;
			
			if (((ComputerSystem) this.getOriginalObject()).hasMemory()) {
				left = ((ComputerSystem) this.getOriginalObject()).getMemory();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasMemory()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getMemory();
				logger.debug("right=" + right);
			}
			
			// When only one side has memory, the whole object is reported against null and no
			// nested comparison runs; after these two branches both sides are non-null.
			if ((left==null) && (right!=null) ) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memory");			
				results.addNestedResults("memory", new ObjectCompareResults(null, right));
			}
			else if ((left!=null) && (right==null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memory");			
				results.addNestedResults("memory", new ObjectCompareResults(left, null));
			}  						
			else if ( ((left!=null)||(right!=null))  && !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right) ) {
				// The model interfaces, not the implementation classes, decide which comparer
				// class is used and which relation case applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
				// The map is expected to hold one entry: the relation case as key and the comparer
				// class name as value. Only the first key is read, so an empty map would throw
				// here and be logged by the catch below.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.Memory");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);			
				// The left and right comparers are separate instances of the same class, each
				// wrapping one side, because compareObject is called on one and takes the other as
				// its argument.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());			
			
				logger.debug("****** calling compareObject for attribute memory");			
				// A non-empty result means attribute differences were found and it is stored under
				// "memory" as it is. An empty result can still hide a difference in type, which
				// the switch below checks.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("memory", r);
				else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Each case, apart from the same-type one, asks whether the more specific side
					// sets any attribute that the shared comparer could not see. Only then is the
					// pair reported, with an added "Object Class Type" entry giving both interface
					// names.
					switch (compareCase) {
						case CompareUtil.COMPARE_SAME_CLASS_TYPE :
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");					
							break;
						// The right side is the subtype. Its own comparer is built to see whether
						// it sets any subtype attributes.
						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE :
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								// When the right subtype sets nothing of its own, its interfaces
								// are walked upward. At each level the first interface that is
								// still assignable to the left type is checked for set attributes,
								// until a difference is found or no interface fits.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// Each pass of the while loop looks at the interfaces of the
									// interface chosen last; sClass is reassigned inside the for
									// loop, so the next level starts from the last interface
									// looked at.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											// Only after the last interface at this level has
											// failed the assignability test does the walk stop
											// with a warning.
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first difference found ends both loops, so "memory"
										// is added to the results at most once here.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("memory", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// This mirrors the case above with the sides swapped: the left side is the
						// subtype and is checked against the right type as the root.
						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE :
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");					
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
											ctd = false;
											break;
										}
										sClass = supers[i];							
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i==(supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("memory", r);
											ctd = false;
											break;
										}
									}
								}
							}							
							break;
						// The types share a parent but neither extends the other. The pair is
						// reported as soon as either side's own comparer finds a set attribute. If
						// neither does, only a warning is logged and no result is recorded.
						case CompareUtil.COMPARE_SIBLING_CLASS_TYPE :
							// check the subclass attributes of the left side first, then of the right side
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");					
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("memory", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("memory", r);
								} else {							
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");
								}
							}
							break;
						// Both sides are non-null by this point, so this case is only logged.
						case CompareUtil.COMPARE_NULL :
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Type pairs that CompareUtil cannot relate are logged, and nothing is
						// added to the results.
						case CompareUtil.COMPARE_NOT_SUPPORT :
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+ rightActualClass.getName() +")");					
							break;	
					}
				} // end of 'else' branch						
				
			} // end of 'else if' clause
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memoryLimit(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemoryLimit();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemoryLimit();
							
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryLimit())));
				else if (left && !right)
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryLimit()), null));								
				else if (((ComputerSystem) this.getOriginalObject()).getMemoryLimit() != ((ComputerSystem) obj.getOriginalObject()).getMemoryLimit()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memoryLimit");						
					results.addNestedResults("memoryLimit", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryLimit()), 
						   				   		 												Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryLimit())));
				}			
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memoryReservation(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemoryReservation();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemoryReservation();
								
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(null, Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryReservation())));
				else if (left && !right)
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryReservation()), null));									
				else if (((ComputerSystem) this.getOriginalObject()).getMemoryReservation() != ((ComputerSystem) obj.getOriginalObject()).getMemoryReservation()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memoryReservation");						
					results.addNestedResults("memoryReservation", new PrimitiveCompareResults(Long.valueOf(((ComputerSystem) this.getOriginalObject()).getMemoryReservation()),
												        															 Long.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemoryReservation()))); 
				}				
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	
	void compareAttribute_memorySharesLevel(
			ComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {		
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasMemorySharesLevel();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasMemorySharesLevel();
																
			if (left || right) {		
				if (!left && right)
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(null, Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel())));
				else if (left && !right)
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel()), null));									
				else if (((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel() != ((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySharesLevel");						
					results.addNestedResults("memorySharesLevel", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getMemorySharesLevel()),
												        															       Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getMemorySharesLevel()))); 
				}								
			}
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	

	/*
	 * Attribute comparison methods for computer systems, each comparing one memory or
	 * processor setting between two objects and recording any difference in the results.
	 */

  // Compare Memory Shares Value

  void compareAttribute_memorySharesValue(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // A missing value is told apart from a set one through the has-flag, not the getter. So an
      // unset attribute is never compared as if it held its default value.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMemorySharesValue());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMemorySharesValue());
      // When neither side has the attribute, nothing is recorded, so the results keep only
      // attributes that actually differ.
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        // When only the other object has the value, the original side is recorded as null. The
        // argument order is always original first, then the other object.
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue());
        results.addNestedResults("memorySharesValue", nestedResults);
      } else if (originalExists && !objExists) {
        // When only this object has the value, the other side is recorded as null. Readers of the
        // results take null to mean "absent on that side."
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySharesValue(), null);
        results.addNestedResults("memorySharesValue", nestedResults);
      } else {
        // Both sides hold the value here, so a difference is recorded only when the two values
        // differ. Equal values add nothing to the results.
        if (((ComputerSystem)this.getOriginalObject()).getMemorySharesValue() != ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySharesValue");

          // The original value goes first and the other object's value second, the same order as
          // in the one-sided cases.
          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySharesValue(), ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue());
          results.addNestedResults("memorySharesValue", nestedResults);
        }
      }

    } catch (Exception ex) {
      // Any failure is logged and swallowed, including a ClassCastException when either original
      // object is not a ComputerSystem. The method then returns normally, and this attribute may
      // be missing from the results or only partly recorded.
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Memory Size

  void compareAttribute_memorySize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // The same presence rules as memorySharesValue apply. If both sides are unset, nothing is
      // recorded; if one side is unset, that side is recorded as null.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMemorySize());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMemorySize());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMemorySize());
        results.addNestedResults("memorySize", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySize(), null);
        results.addNestedResults("memorySize", nestedResults);
      } else {
        // Sizes are compared only when both sides report one, so a size on one side never gets
        // matched against an unset size on the other.
        if (((ComputerSystem)this.getOriginalObject()).getMemorySize() != ((ComputerSystem)obj.getOriginalObject()).getMemorySize()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySize");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySize(), ((ComputerSystem)obj.getOriginalObject()).getMemorySize());
          results.addNestedResults("memorySize", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Huge Pages

  void compareAttribute_minHugePages(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // The presence of the minimum huge pages setting is checked on both sides before any value
      // is read.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinHugePages());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinHugePages());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinHugePages());
        results.addNestedResults("minHugePages", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinHugePages(), null);
        results.addNestedResults("minHugePages", nestedResults);
      } else {
        // A difference is recorded only when both sides hold a setting and the two values are not
        // equal.
        if (((ComputerSystem)this.getOriginalObject()).getMinHugePages() != ((ComputerSystem)obj.getOriginalObject()).getMinHugePages()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minHugePages");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinHugePages(), ((ComputerSystem)obj.getOriginalObject()).getMinHugePages());
          results.addNestedResults("minHugePages", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Memory Size

  void compareAttribute_minMemorySize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Each side's minimum memory size is checked for presence with its own has-flag before the
      // getter is called.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinMemorySize());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinMemorySize());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize());
        results.addNestedResults("minMemorySize", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinMemorySize(), null);
        results.addNestedResults("minMemorySize", nestedResults);
      } else {
        // Both minimum memory sizes are present here. Equal values leave the results unchanged.
        if (((ComputerSystem)this.getOriginalObject()).getMinMemorySize() != ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minMemorySize");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinMemorySize(), ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize());
          results.addNestedResults("minMemorySize", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Processing Units

  void compareAttribute_minProcessingUnits(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Minimum processing units follow the same rules. If neither side is present, nothing is
      // recorded; if one side is present, the other side is recorded as null.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinProcessingUnits());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinProcessingUnits());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits());
        results.addNestedResults("minProcessingUnits", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits(), null);
        results.addNestedResults("minProcessingUnits", nestedResults);
      } else {
        // This is reached only when both sides hold a minProcessingUnits value.
        if (((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits() != ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minProcessingUnits");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits(), ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits());
          results.addNestedResults("minProcessingUnits", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Processors

  void compareAttribute_minProcessors(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Minimum processors are checked for presence first, so an unset count on one side shows up
      // as a null in the results rather than as a value.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinProcessors());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinProcessors());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinProcessors());
        results.addNestedResults("minProcessors", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessors(), null);
        results.addNestedResults("minProcessors", nestedResults);
      } else {
        // A difference is recorded under "minProcessors" only when both sides hold a count and the
        // counts differ.
        if (((ComputerSystem)this.getOriginalObject()).getMinProcessors() != ((ComputerSystem)obj.getOriginalObject()).getMinProcessors()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minProcessors");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessors(), ((ComputerSystem)obj.getOriginalObject()).getMinProcessors());
          results.addNestedResults("minProcessors", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

	/*
	 * This class extends the generated simple comparison with attribute-level comparisons for
	 * ComputerSystem. Each compareAttribute_ method reads this object as the left side and obj as the
	 * right side, and adds differences to results under the attribute name.
	 */

    /**
     * This compares the networkRedundancyConfigurations arrays as unordered collections. It pairs
     * elements by identity first, then by similarity, and reports unpaired elements as left-only
     * or right-only.
     */
    void compareAttribute_networkRedundancyConfigurations(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
		// A null array means the attribute is unset. If reading one side throws, that side stays
		// null, so the other side's elements are all reported as unmatched.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
            if ( ((ComputerSystem)getOriginalObject()).hasNetworkRedundancyConfigurations() ) {
                leftArray = ((ComputerSystem)getOriginalObject()).getNetworkRedundancyConfigurations();
            }
            if ( ((ComputerSystem)obj.getOriginalObject()).hasNetworkRedundancyConfigurations() ) {
                rightArray = ((ComputerSystem)obj.getOriginalObject()).getNetworkRedundancyConfigurations();
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

            // When both sides are null or empty there is nothing to compare, and no entry is added
            // to the results. A null array and an empty array are treated alike.
            if( (leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0) ) {
            } else if( (leftArray==null || leftArray.length==0)&&(rightArray!=null && rightArray.length!=0) ) {   
                for(int i=0; i<rightArray.length; i++) {
                	compareRight = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)(rightArray[i]));
    				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if( (leftArray!=null && leftArray.length!=0)&&(rightArray==null || rightArray.length==0) ) {   
                for(int i=0; i<leftArray.length; i++) {
                	compareLeft = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)(leftArray[i]));
    				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {   
            	logger.debug("networkRedundancyConfigurations(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
            			"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            	
            	boolean matchFound = false;
            	List leftList = CompareUtil.array2List(leftArray);
            	List rightList = CompareUtil.array2List(rightArray);
            	
	            // Left elements are paired greedily. The first right element that is either the
	            // same object or a similar object is consumed, and the search for this left
	            // element stops.
	            for(int i = leftList.size()-1; i >= 0; i--) {
	            	matchFound = false;
	            	Object left = leftList.get(i);
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	            	
	            	for(int j = rightList.size()-1; j >= 0; j--) {
	            		Object right = rightList.get(j);
	            		if( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
	        				// The matched elements are removed from both working lists, so each
	        				// right element can pair with at most one left element. Iterating both
	        				// lists from the end keeps the indexes still to be visited valid after
	        				// a removal.
	        				leftList.remove(left);
	        				rightList.remove(right);
	        				matchFound = true;
	        				break;
	        			} else {
        					//chk if same object value but different class type
        					logger.trace("(networkRedundancyConfigurationssame object NOT found.");
        					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        					// The returned map is expected to hold one entry. Its key is the
        					// compare case (1 same class, 2 left is super type, 3 right is super
        					// type, 4 sibling, 5 null, 6 unsupported) and its value is the compare
        					// class to instantiate for both sides. Only the first key is read.
        					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration");
    						Set keys = compareClassInfo.keySet();
    						Iterator iter = keys.iterator();
    						Integer compareCase = (Integer)iter.next();
    						String compareClassName = (String)compareClassInfo.get(compareCase);
    						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides are wrapped in the same compare class chosen for the
							// pair, so similarObject and compareObject run at a common type level.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
		            		logger.debug("(networkRedundancyConfigurations leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        					// A similar but not identical pair always ends the inner search. It is
        					// treated as a match even when no difference is recorded, and neither
        					// element is reported later as missing.
        					if( compareLeft.similarObject((ICompare)compareRight) ) {
        						logger.debug("****** calling compareObject for attribute networkRedundancyConfigurations");
    			            	ObjectCompareResults result = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	        			        // Differences found at the common level are recorded directly. An
	        			        // empty result only means the shared attributes agree, so the
	        			        // class-type cases below decide whether the differing runtime
	        			        // types are themselves a difference.
	        			        if( !result.isEmpty() ) {
	                		    	arrayCmp.addNestedResultsMatch(result);
	        			        } else {
									boolean hasDiff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
				        			switch( compareCase.intValue() ) {
			                    	case 1:
			                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	            						break;
			                    	case 2:
			                    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// The right side is a subtype here. If it sets any
										// attribute beyond the left type, the pair differs, and
										// the class names are recorded under "Object Class Type".
										hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
											//take super class level and check for diff if any.
											Class sClass = rightActualClass;
			                    			logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean stop = false;
											// The loop walks up the interfaces of the right type
											// one level at a time, using the last interface
											// inspected as the next sClass. At each level that is
											// still assignable to the left type, it checks for
											// attributes that are not null. It stops at the first
											// difference, or when the last interface at a level is
											// not assignable to the left type.
											while( !stop ) {
				                                Class[] supers = sClass.getInterfaces();
												for(int k=0; k<supers.length; k++) {
				                        			logger.trace("supers[" + k + "] name: " + supers[k].getName());
													if (supers[k].getName().equals(rootCls.getName()))  {
					                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
					                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														stop = true;
														break;
													}
													sClass = supers[k];
					                                if (!rootCls.isAssignableFrom(sClass))    {
						                                if (k == (supers.length-1) )   {
						                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                                    stop = true;
						                                }
						                            } else {
							            				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                            }
													if( hasDiff ) {
														result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(result);
														stop = true;
														break;
													}
											    }
											    									
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    				    	arrayCmp.addNestedResultsMatch(result);
										}
            			        		break;
			                    	case 3:
			                    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    							// This mirrors case 2 with the sides swapped: the left
		    							// side is the subtype and is checked for extra attributes.
		    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
											//take super class level and check for diff if any.
	                						Class sClass = leftActualClass;
		                        			logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean stop = false;
											while( !stop ) {
				                                Class[] supers = sClass.getInterfaces();
												for(int k=0; k<supers.length; k++) {
				                        			logger.trace("supers[" + k + "] name: " + supers[k].getName());
													if (supers[k].getName().equals(rootCls.getName()))  {
					                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
					                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														stop = true;
														break;
													}
													sClass = supers[k];
					                                if (!rootCls.isAssignableFrom(sClass))    {
						                                if (k == (supers.length-1) )   {
						                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                                    stop = true;
						                                }
						                            } else {
							            				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                            }
													if( hasDiff ) {
														result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    		arrayCmp.addNestedResultsMatch(result);
														stop = true;
														break;
													}
											    }
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    				    	arrayCmp.addNestedResultsMatch(result);
										}
								    	break;
							    	case 4:
			                    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				            			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// Sibling types share only a common ancestor. A difference
										// is recorded if either side sets attributes of its own
										// type, and only a warning is logged if neither does.
										hasDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if( !hasDiff ) {
		    					    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											hasDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if( !hasDiff ) {
						                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
							                    						+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											} else {
												result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    	    	arrayCmp.addNestedResultsMatch(result);
											}
										} else {
											result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	    	arrayCmp.addNestedResultsMatch(result);
										}
				            			break;
							    	case 5:
		        			    		// Null arrays and empty arrays are handled before this
		        			    		// loop, so this case is only logged.
		        			    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				                    	break;
							    	case 6:
				                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    	default:
			                    		break;
			                    	}
	        			        }
            					logger.debug("(networkRedundancyConfigurationssimilar object found.  shrinking list.");
                				logger.debug("removing left: " + left);
            					leftList.remove(left);
                				logger.debug("removing right: " + right);
	            				rightList.remove(right);
            					matchFound = true;
                				break;
	        				}
	        			}
	            	}
					// A left element with no same or similar partner is reported as present only
					// on the left.
					if( !matchFound ) {
						compareLeft = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)left);
	            		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
	            }
	            logger.debug("(networkRedundancyConfigurations) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	            // Whatever remains in the right list after all pairing was never matched, so each
	            // remaining element is reported as present only on the right.
	            for(int i = rightList.size()-1; i >= 0; i--) {
	            	compareRight = new NetworkRedundancyConfigurationCompare((NetworkRedundancyConfiguration)rightList.get(i));
	        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = networkRedundancyConfigurations, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }
            }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The attribute appears in the results only when at least one nested difference was
		// collected.
		if ( !arrayCmp.isEmpty() ) {
			results.addNestedResults("networkRedundancyConfigurations", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for networkRedundancyConfigurations(com.seldelor.comparison.topology.net.NetworkRedundancyConfigurationCompare) exec time: " + (endtime-starttime));
    }

    /**
     * An unset value on one side is reported with null for that side. A value that is set but
     * equal on both sides adds nothing. For example, 2 against 4 records the pair (2, 4), and
     * unset against 4 records (null, 4).
     */
    void compareAttribute_numCPUs(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
        	boolean left = ((ComputerSystem) getOriginalObject()).hasNumCPUs();
            boolean right = ((ComputerSystem) obj.getOriginalObject()).hasNumCPUs();
            if ( left || right ) {
                if ( (!left) && (right) ) {
                	Integer r = Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(null, r));
                } else if ( (left) && (!right) ) {
                	Integer l = Integer.valueOf(((ComputerSystem) getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(l, null));
                } else if ( ((ComputerSystem) getOriginalObject()).getNumCPUs() != ((ComputerSystem) obj.getOriginalObject()).getNumCPUs() ) {
                    logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = numCPUs");
                	Integer l = Integer.valueOf(((ComputerSystem) getOriginalObject()).getNumCPUs());
                	Integer r = Integer.valueOf(((ComputerSystem) obj.getOriginalObject()).getNumCPUs());
                	results.addNestedResults("numCPUs", new PrimitiveCompareResults(l, r));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

	/*
	 * Per-attribute comparison of ComputerSystem model objects. Each compareAttribute_ method compares
	 * one attribute of this wrapper's original object (left) against the one wrapped by obj (right)
	 * and records any difference under that attribute's name in results. Exceptions are logged and
	 * swallowed, so a failing attribute leaves results without an entry for it rather than aborting
	 * the whole comparison.
	 */

     /**
      * Compares the physicalPackage reference. Does nothing unless includeDeep is set. When only
      * one side has a package, the whole object is recorded against null. When both have one, a
      * compare class chosen for their actual interfaces compares them deeply. If that finds no
      * attribute difference but the interfaces differ, the type mismatch is reported only when the
      * more specific side carries attributes the other type cannot hold.
      */
     void compareAttribute_physicalPackage(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	
    	if (includeDeep){
       try{
           Object left = null;
           Object right = null;
           
           if (((ComputerSystem)getOriginalObject()).hasPhysicalPackage() ){
        	   left = ((ComputerSystem) getOriginalObject()).getPhysicalPackage();
        	   logger.debug("left="+left);
           }
           if (((ComputerSystem)obj.getOriginalObject()).hasPhysicalPackage()){
        	   right = ((ComputerSystem) obj.getOriginalObject()).getPhysicalPackage(); 
        	   logger.debug("right="+right);
           }
           // A side counts as absent when its has-flag is false, even if the getter would return
           // something.
           if (left == null && right != null){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right));
           }
           else if (left != null && right == null){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null));
           }
           else if (left != null || right != null){ 
        	   // both are not null - have a value
        	   if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
        		   
                 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                 	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                 	
                 	// The returned map is expected to hold exactly one entry: the compare case
                 	// code (1 same type, 2 left is super type, 3 right is super type, 4 siblings,
                 	// 5 null, 6 unsupported) mapped to the compare class name to use for both
                 	// sides.
                 	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage"); 
                	        
        			Set keys = compareClassInfo.keySet();
        			Iterator iter = keys.iterator();
        			// Only the first key is read, so an empty map throws here and the exception is
        			// logged by the outer catch.
        			Integer compareCase = (Integer) iter.next();
        			String compareClassName = (String)compareClassInfo.get(compareCase);
                   logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    // Both sides get their own instance of the same compare class, so the deep
                    // compare only looks at attributes of the shared type.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    if (includeDeep){
                 		logger.debug("****** calling compareObject for attribute physicalPackage");
                    	// call ICompare object's compare method
                    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    	// A non-empty result already marks the packages as different, so the
                    	// class-type checks below run only when the shared attributes match.
                    	if(!r.isEmpty()){
                    		results.addNestedResults("physicalPackage", r);           
                    	} 
                    	else {
                    		String leftCompareClassName = null;
                    		String rightCompareClassName = null;
                    		boolean diff = false;
                  		switch ((Integer)compareCase) {
                    		case 1:
                    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    			break;
                    		case 2:
                    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    			// check each sub class attr  
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject) right);
  								// hasNotNullAttr reports whether the right object sets any
  								// attribute at this type level. If it does, the left super type
  								// cannot hold that value, so the class mismatch is reported.
  								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff){
                					 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 			                    	 results.addNestedResults("physicalPackage", r);            			
                				}
                				else {
                				// right object class type might not be the next level up
                				// walk up its interface hierarchy towards the left class type
                					Class sClass = rightActualClass;
                					logger.trace("sClass name: "+sClass.getName());
                					Class rootCls = Class.forName(leftActualClass.getName());
                					boolean ctd = true;
                					while (ctd){
                    					Class[] supers = sClass.getInterfaces();
                    					for (int i=0; i < supers.length; i++){
                    						logger.trace("supers["+i+"] name: "+supers[i].getName());
                    						// Reaching the left root type directly means no
                    						// intermediate level had extra attributes. The objects
                    						// then hold the same values under different
                    						// interfaces, which is only logged, not reported as a
                    						// difference.
                    						if (supers[i].getName().equals(rootCls.getName())){
                    							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                				ctd = false;
                                				break;
                    						}
                    						// sClass moves to the current super interface, so the
                    						// next while pass continues from the last one
                    						// inspected in this loop.
                    						sClass = supers[i];
                    						if (!rootCls.isAssignableFrom(sClass)){
                    							// Ends the walk only when the last super interface
                    							// is also unrelated to the root type. Otherwise
                    							// later entries in the array are still tried.
                    							if (i == supers.length -1){
                                     				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    				ctd = false;
                    							}
                    						}
                    						else {
                    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    							compareRight.setOriginalObject((ModelObject) right);
                      							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    						}
                     						// The first intermediate level with set attributes is
                     						// enough to report the type mismatch and stop the
                     						// walk.
                     						if (diff){
                                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     	                    	results.addNestedResults("physicalPackage", r);         
                                				ctd = false;
                                				break;

                    						}
                    					}
                					}
                				}
                    			break;
                     		case 3:
                      			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      		 	// check each sub class attr
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject) left);
  								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff){
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 			                    	results.addNestedResults("physicalPackage", r);            			
                				}
                				else {
                				// left object class type might not be the next level up
                				// walk up its interface hierarchy towards the right class type
                					Class sClass = leftActualClass;
                					logger.trace("sClass name: "+sClass.getName());
                					Class rootCls = Class.forName(rightActualClass.getName());
                					boolean ctd = true;
                					while (ctd){
                    					Class[] supers = sClass.getInterfaces();
                    					for (int i=0; i < supers.length; i++){
                    						logger.trace("supers["+i+"] name: "+supers[i].getName());
                    						if (supers[i].getName().equals(rootCls.getName())){
                    							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                				ctd = false;
                                				break;
                    						}
                    						sClass = supers[i];
                    						if (!rootCls.isAssignableFrom(sClass)){
                    							if (i == supers.length -1){
                                     				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    				ctd = false;
                    							}
                    						}
                    						else {
                    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    							compareLeft.setOriginalObject((ModelObject) left);
                      							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    						}
                     						if (diff){
                                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     	                    	results.addNestedResults("physicalPackage", r);         
                                				ctd = false;
                                				break;

                    						}
                    					}
                					}
                				}
                        	    break;
                       		case 4:
                    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 								// Sibling types share only a common ancestor, so attributes set on
 								// either side's own type mean the values cannot be equal. Left is
 								// checked first and right only when left sets none.
 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    						compareLeft.setOriginalObject((ModelObject) left);
	  							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if (diff){
	    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	     		                    results.addNestedResults("physicalPackage", r);            			
	    						}
	    						else {       							
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject) right);
      								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       								
                     				if (diff){
    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 	                                    results.addNestedResults("physicalPackage", r);            									
                    				}
                    				else {
                						// Neither sibling sets any type-specific attribute, so
                						// only a warning is logged and no difference is recorded.
                						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    				}
	    						}
                    			break;
                        		case 5:
                        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        			break;
                       		case 6:
                       			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                   				break;
                    		} // end of switch
                    		
                    	} // end of checking empty objCompareResults 
          	          }
        	   }
           }
        
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
    	}
     }

     /**
      * Compares processCapacityUnits as an int, boxed for the result. A side whose has-flag is
      * false is recorded as null. Nothing is recorded when neither side has the value or when both
      * values are equal.
      */
     void compareAttribute_processCapacityUnits(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessCapacityUnits();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessCapacityUnits();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null,Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits())));
              }
              else if (left && !right){
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessCapacityUnits()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessCapacityUnits() != ((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processCapacityUnits");
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessCapacityUnits()),Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

     /**
      * Compares processingCapacity as a float with exact != equality, so values that differ only
      * slightly, such as 0.5 and 0.50001, are still recorded as different. Absence on one side is
      * recorded as null.
      */
     void compareAttribute_processingCapacity(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessingCapacity();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessingCapacity();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null,Float.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity())));
              }
              else if (left && !right){
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem)getOriginalObject()).getProcessingCapacity()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessingCapacity() != ((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processingCapacity");
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem)getOriginalObject()).getProcessingCapacity()),Float.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

     /**
      * Compares processorMode as an int code. It follows the same presence rules as
      * processCapacityUnits, and one-sided presence is recorded against null.
      */
     void compareAttribute_processorMode(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessorMode();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessorMode();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(null,Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessorMode())));
              }
              else if (left && !right){
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessorMode()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessorMode() != ((ComputerSystem)obj.getOriginalObject()).getProcessorMode()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processorMode");
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessorMode()),Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessorMode())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

	/*
	 * Compares two ComputerSystem model objects attribute by attribute. Each compareAttribute_ method
	 * adds an entry under the attribute name to the given results only when the two sides differ. An
	 * attribute whose has-check is false on one side is reported with null on that side.
	 */

	/**
	 * Compares the protocol controller arrays of this object and obj, independent of element
	 * order. Elements are paired first by identity and then by similarity, and each pairing
	 * removes both elements from further matching. Unpaired elements are reported as missing on
	 * the other side.
	 */
	void compareAttribute_protocolControllers(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each side's array is read only when its has-check passes. If reading throws, the
			// error is logged and that side is compared as empty.
			if (((ComputerSystem) this.getOriginalObject()).hasProtocolControllers()) {
				leftArray = ((ComputerSystem) this.getOriginalObject()).getProtocolControllers();
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasProtocolControllers()) {
				rightArray = ((ComputerSystem) obj.getOriginalObject()).getProtocolControllers();
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// An absent array and an empty array are treated alike, so both count as empty, and
			// both empty gives no result.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{  // both empty array -- same
			} else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
			{  // leftArray null but rightArray not null -- not same
				// With the left side empty, every right element is reported as missing on the
				// left, and no element-level comparison is done.
				for (int i = 0; i < rightArray.length; i++) {
					compareRight = new ProtocolControllerCompare((com.seldelor.platform.model.topology.dev.ProtocolController) rightArray[i]);
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
			{  // rightArray null but leftArray not null -- not same
				// With the right side empty, every left element is reported as missing on the
				// right.
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft = new ProtocolControllerCompare((ProtocolController) leftArray[i]);
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both not empty arrays
				ComputerSystemCompare.logger.debug("protocolControllers(com.seldelor.comparison.topology.sys.ComputerSystemCompare)leftArray lengh=" + leftArray.length
							+ "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both lists are walked from the end so that removing the current element by value
				// never shifts an index the loop has yet to visit. After a left element is
				// removed, decrementing li lands on the next unvisited element.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// check if theses two are the same object
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} // same object
						ComputerSystemCompare.logger.trace("(protocolControllerssame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.dev.ProtocolController");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key of the returned map is used. The code relies on
						// getCompareClassInfo returning a single compare case, 1 to 6, mapped to
						// the compare class name.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						ComputerSystemCompare.logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// The compare class is loaded by name and built with newInstance, so it
						// must have an accessible no-argument constructor. Any failure here jumps
						// to the outer catch and ends the whole array comparison, leaving only the
						// results gathered so far.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						ComputerSystemCompare.logger.debug("(protocolControllers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only elements that similarObject accepts are paired. For any other right
						// element the loop continues without touching either list.
						if (compareLeft.similarObject(compareRight)) {
							ComputerSystemCompare.logger.debug("****** calling compareObject for attribute protocolControllers");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// An empty result means the shared attributes agree. The switch then
							// decides whether a difference in model class type alone should still
							// be reported as a match with differences.
							if (r.isEmpty()) {  // same compare case
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								boolean diff = false;
								switch (compareCase.intValue()) {
									case 1: // COMPARE_SAME_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Here the right element is a subtype of the left one. If the
									// right element's own compare class finds any attribute set,
									// the two differ in type, and the "Object Class Type" entry is
									// added to the otherwise empty result.
									case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check rest of sub class right, if any
											Class sClass = rightActualClass;
											ComputerSystemCompare.logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length;i++) {
													ComputerSystemCompare.logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd=false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length-1)) {
																ComputerSystemCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// This mirrors case 2 with the roles swapped: the left element
									// is the subtype whose extra attributes decide whether a type
									// difference is reported.
									case 3:	// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// check rest of sub class left, if any
											Class sClass = leftActualClass;
											ComputerSystemCompare.logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0;i<supers.length;i++) {
													ComputerSystemCompare.logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == (supers.length-1)) {
																ComputerSystemCompare.logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
																	rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Sibling types share only a common ancestor. A type
									// difference is reported when either side's own compare class
									// finds a set attribute.
									case 4: // COMPARE_SIBLING_CLASS_TYPE
										ComputerSystemCompare.logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// The left side is checked first. The right side is
										// checked only when the left side has nothing set.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
														rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else { 
												ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5: // null case
										ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // not supported class type relation
										ComputerSystemCompare.logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
								}
							} else { // NOT same compare case
								// Any difference in compared values is recorded as a matched pair
								// with differences, whatever the class relation.
								arrayCmp.addNestedResultsMatch(r);
							} // end-if-else-not empty
						} else {
							// Skipping the removal below keeps this right element available for
							// later left elements.
							continue;
						} // similarity check
						// no need to test further when we reach here...
						// make sure that we do not reverse these two elements
						// in the future round:
						ComputerSystemCompare.logger.debug("(protocolControllerssimilar object found.  shrinking list.");
						ComputerSystemCompare.logger.debug("removing left: "+left);
						// Removing both elements pairs each right element with at most one left
						// element across all rounds of the outer loop.
						leftList.remove(left);
						ComputerSystemCompare.logger.debug("removing right: "+right);
						rightList.remove(right);
						matchFound = true;
						// The first similar right element wins. Remaining right elements are not
						// compared to this left element.
						break;
					} // for right
					// A left element with no identical or similar partner is reported as present
					// only on the left.
					if (!matchFound) {
						compareLeft = new ProtocolControllerCompare((ProtocolController) left);
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // for left
				ComputerSystemCompare.logger.debug("(protocolControllers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in the right list was never paired and is reported as present
				// only on the right.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ProtocolControllerCompare((com.seldelor.platform.model.topology.dev.ProtocolController) rightList.get(ri));
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = protocolControllers, left missing");
					arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, 
							compareRight.getOriginalObject()));
				} // end-for-ri
			} // both not null
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
		// The attribute is added to the parent results only when at least one element differs, so
		// equal arrays leave no entry.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("protocolControllers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		ComputerSystemCompare.logger.debug("array comparison for protocolControllers(com.seldelor.comparison.topology.dev.ProtocolControllerCompare) exec time: " + (endtime - starttime));
	} // protocolControllers

	/**
	 * Reports a difference when only one side has the memory size set, or when both have it and
	 * the values differ.
	 */
	void compareAttribute_serviceConsoleMemSize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasServiceConsoleMemSize();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasServiceConsoleMemSize();
			// When neither side has the value set, nothing is recorded, even if the getters would
			// return equal defaults.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getServiceConsoleMemSize()));
				} else if (left && !right) {
					results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize(), null));
				} else {
					// The getter values are compared with !=, which for these values compares
					// numbers, not references. Both values are boxed as Long only for the result
					// entry.
					if (((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize() != ((ComputerSystem) obj
							.getOriginalObject()).getServiceConsoleMemSize()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = serviceConsoleMemSize");
						results.addNestedResults("serviceConsoleMemSize", new PrimitiveCompareResults(
							Long.valueOf(((ComputerSystem) this.getOriginalObject()).getServiceConsoleMemSize()), Long.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getServiceConsoleMemSize())));
					}
				}
			}
		} catch (Exception e) {
			// A failure while reading either side is logged and no entry is added, so the
			// attribute then looks equal.
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // serviceConsoleMemSize

	/**
	 * Null stands for "not set" on either side. Two set names are compared with equals, so the
	 * comparison is case-sensitive for string values.
	 */
	void compareAttribute_sharedProcessorPoolName(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem) this.getOriginalObject()).hasSharedProcessorPoolName()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSharedProcessorPoolName();
				ComputerSystemCompare.logger.debug("left="+left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSharedProcessorPoolName()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSharedProcessorPoolName();
				ComputerSystemCompare.logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sharedProcessorPoolName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sharedProcessorPoolName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = sharedProcessorPoolName");
					results.addNestedResults("sharedProcessorPoolName", new PrimitiveCompareResults(
							left, right));
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // sharedProcessorPoolName

	/**
	 * Follows the same rules as serviceConsoleMemSize: an entry is added only when the presence
	 * differs or the two set values differ, and the values are boxed as Integer.
	 */
	void compareAttribute_sharingMode(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasSharingMode();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasSharingMode();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getSharingMode()));
				} else if (left && !right) {
					results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getSharingMode(), null));
				} else {
					if (((ComputerSystem) this.getOriginalObject()).getSharingMode() != ((ComputerSystem) obj
							.getOriginalObject()).getSharingMode()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = sharingMode");
						results.addNestedResults("sharingMode", new PrimitiveCompareResults(
							Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getSharingMode()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getSharingMode())));
					}
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // sharingMode

	/**
	 * Follows the same rules as sharingMode. A timeout set on one side only is reported with null
	 * on the other side, whatever its value.
	 */
	void compareAttribute_shutdownTimeout(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((ComputerSystem) this.getOriginalObject()).hasShutdownTimeout();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasShutdownTimeout();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							null, ((ComputerSystem) obj.getOriginalObject()).getShutdownTimeout()));
				} else if (left && !right) {
					results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							((ComputerSystem) this.getOriginalObject()).getShutdownTimeout(), null));
				} else {
					if (((ComputerSystem) this.getOriginalObject()).getShutdownTimeout() != ((ComputerSystem) obj
							.getOriginalObject()).getShutdownTimeout()) {
						ComputerSystemCompare.logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = shutdownTimeout");
						results.addNestedResults("shutdownTimeout", new PrimitiveCompareResults(
							Integer.valueOf(((ComputerSystem) this.getOriginalObject()).getShutdownTimeout()), Integer.valueOf(((ComputerSystem) obj.getOriginalObject())
							.getShutdownTimeout())));
					}
				}
			}
		} catch (Exception e) {
			ComputerSystemCompare.logger.error(e.toString(), e);
		}
	} // shutdownTimeout

	/*
	 * Adds hand-written comparisons for the siteInfo and snmpSystemGroup attributes of ComputerSystem
	 * on top of the generated comparisons in SComputerSystemCompare.
	 */

	/**
	 * Compares the siteInfo of this object with that of obj and records any difference under the
	 * "siteInfo" key of result. When both sides are absent, nothing is recorded. Any exception is
	 * logged and swallowed, so result keeps whatever entries were already added before the
	 * failure.
	 */
	void compareAttribute_siteInfo(ComputerSystemCompare obj, ObjectCompareResults result, boolean compareDynamicFlag,
			boolean includeDeep, TwoDimensionalMap visitedElements) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is read only when hasSiteInfo() reports it as set. An unset attribute
			// therefore stays null and is handled by the one-sided branches below.
			if (((ComputerSystem) this.getOriginalObject()).hasSiteInfo()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSiteInfo();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSiteInfo()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSiteInfo();
				logger.debug("right=" + right);
			}
			
			//compare siteInfo values
			if ((left == null) && (right != null)) {
				//only right value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = siteInfo");
				// When only one side has a value, the whole value is recorded as the difference,
				// with null on the missing side, and no deep comparison is made.
				result.addNestedResults("siteInfo", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				//only left value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = siteInfo");
				result.addNestedResults("siteInfo", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// This point is reached only when both values are non-null, because the branches
				// above already handle the cases where exactly one side is null. Identical objects
				// record nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//get the model interfaces of both values as compare base
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
					
					String modelClass = "com.seldelor.platform.model.topology.admin.SiteInfo";
					// The comparison base is chosen from the model interfaces of both values,
					// relative to the SiteInfo model class. The returned map pairs a relation case
					// code with the name of the compare class to instantiate.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, modelClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is used, so the map is expected to hold a
					// single entry. If the map is empty, next() throws NoSuchElementException,
					// which the catch below logs, and no siteInfo entry is recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Two separate instances of the same compare class are created, one wrapping
					// each side. compareObject then compares like with like at the common base
					// type.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					//call compare method of type returned by compareClassName
					
					logger.debug("****** calling compareObject for attribute siteInfo");
					// visitedElements is passed down so that nested comparisons share the same
					// record of already-visited pairs.
					ObjectCompareResults attrResults = compareLeft.compareObject(compareRight, compareDynamicFlag, includeDeep, visitedElements);
					// An empty result only means that no difference was found at the base type.
					// When the two sides have different model interfaces, the subclass probing
					// below can still report a difference.
					if (!attrResults.isEmpty()) {
						//add these results to overall compare results
						result.addNestedResults("siteInfo", attrResults);
					} else {
						//determine if subclass info provide extra info
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case codes match the log text in each branch: 1 for the same type, 2
						// when left is the supertype, 3 when right is the supertype, 4 for sibling
						// types, 5 for the null case, and 6 for an unsupported relation.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//probe subclass of right obj for actual extra info
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is re-wrapped with the compare class for its
								// own, more specific interface. hasNotNullAttr can then see
								// attributes that the base-type compare class ignores.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// The class type entry is added to attrResults before it is
									// nested. The report then shows both interface names, even
									// though the attribute values matched at the base type.
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//walk up right obj subclass to intf to find magic rootClass match
								
								{
									// Walks upward through the interfaces of right's model
									// interface, looking for one that sits within left's
									// hierarchy. sClass is reassigned to each interface in turn,
									// so the next pass of the while loop reads the interfaces of
									// the last one visited.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is left's model interface, resolved again by name.
									// An interface that rootCls is assignable from lies at or
									// below left's type.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// The search stops only when the last interface at
												// the current level is not within left's hierarchy.
												// Earlier misses continue with the next sibling
												// interface.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											// diff may still be true from an earlier probe at this
											// level. In that case the class type difference is
											// recorded and the walk ends.
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("siteInfo", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//probe subclass of left obj for actual extra info
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// This mirrors case 2 with the roles swapped: the left value holds
								// the more specific type, so it is probed instead.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//walk up left obj subclass to intf to find magic rootClass match
								
								{
									// This is the same upward interface walk as in case 2,
									// starting from left's interface and checking against right's
									// interface.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("siteInfo", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								//probe both subclasses for actual extra info
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// With sibling types, neither side is a supertype of the other.
								// Each side is probed with its own compare class, left first, and
								// the first one that shows extra non-null attributes records the
								// difference.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//no differences in subclass info, which is not as expected
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								// Neither sibling showed extra attributes. Only a warning is
								// logged, and no siteInfo entry is added even though the types
								// differ.
								break;
							case 5:
								// Both values are non-null here, so the null relation case is not
								// expected at this point. It is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Reflection failures (class not found, instantiation or access errors) and cast
			// failures all end here. They do not propagate to the caller, so the attribute simply
			// goes unreported.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares snmpSystemGroup in the same way as siteInfo, using the SnmpSystemGroup model class
	 * as the base and "snmpSystemGroup" as the result key. Exceptions are likewise logged and
	 * swallowed.
	 */
	void compareAttribute_snmpSystemGroup(ComputerSystemCompare obj, ObjectCompareResults result, boolean compareDynamicFlag,
			boolean includeDeep, TwoDimensionalMap visitedElements) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is read only when it is set. An unset value stays null and falls into the
			// one-sided branches.
			if (((ComputerSystem) this.getOriginalObject()).hasSnmpSystemGroup()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSnmpSystemGroup();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSnmpSystemGroup()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSnmpSystemGroup();
				logger.debug("right=" + right);
			}
			
			//compare snmpSystemGroup values
			if ((left == null) && (right != null)) {
				//only right value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = snmpSystemGroup");
				result.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				//only left value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = snmpSystemGroup");
				result.addNestedResults("snmpSystemGroup", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Both values are non-null here. Values that CompareUtil treats as the same object
				// record nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//get the model interfaces of both values as compare base
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
					
					String modelClass = "com.seldelor.platform.model.topology.sys.SnmpSystemGroup";
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, modelClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first map entry decides the case. An empty map throws, the
					// exception is caught below, and nothing is recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					//call compare method of type returned by compareClassName
					
					logger.debug("****** calling compareObject for attribute snmpSystemGroup");
					ObjectCompareResults attrResults = compareLeft.compareObject(compareRight, compareDynamicFlag, includeDeep, visitedElements);
					// An empty result at the base type leads into subclass probing, which can
					// still report a type difference.
					if (!attrResults.isEmpty()) {
						//add these results to overall compare results
						result.addNestedResults("snmpSystemGroup", attrResults);
					} else {
						//determine if subclass info provide extra info
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//probe subclass of right obj for actual extra info
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is probed with the compare class of its own
								// interface to find attributes beyond the base type.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//walk up right obj subclass to intf to find magic rootClass match
								
								{
									// Walks up right's interfaces toward left's type. sClass ends
									// each pass on the last interface visited, and the next pass
									// starts from it.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("snmpSystemGroup", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//probe subclass of left obj for actual extra info
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//walk up left obj subclass to intf to find magic rootClass match
								
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Here the check is against right's interface, since in case 3
									// right is the supertype.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("snmpSystemGroup", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								//probe both subclasses for actual extra info
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling types: left is probed first, then right. The first side
								// with extra attributes records the class type difference.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//no differences in subclass info, which is not as expected
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								// No extra attributes on either sibling, so only a warning is
								// logged and no entry is added.
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// All failures, including reflection errors, are logged here. The caller's result is
			// left as it was at the point of failure.
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Comparison helper for ComputerSystem model objects. It adds comparison of the storageExtent
	 * array and the swapMemSize value to what SComputerSystemCompare provides. Each method reads both
	 * sides through getOriginalObject(), so both originals must be ComputerSystem instances or the
	 * cast fails.
	 */

	/**
	 * Compares the storageExtent arrays of this and obj and stores one ArrayCompareResults under
	 * "storageExtent". Entries found only on one side become left-only or right-only results.
	 * Entries paired by object id are dropped with no result. Similar pairs are compared field by
	 * field. Both flags and refMap are passed on unchanged to the nested compareObject call.
	 */
	void compareAttribute_storageExtent(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Storage Extents are compared by recursively calling the compareObject
		// method on the StorageExtent object
		long starttime = System.currentTimeMillis();			
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		Object[]leftArray=null,rightArray=null;
		// If a getter throws, the error is only logged. The array stays null and that side is
		// handled as empty.
		try {
			if(((ComputerSystem)this.getOriginalObject()).hasStorageExtent())
				leftArray = ((ComputerSystem)this.getOriginalObject()).getStorageExtent();
			if(((ComputerSystem)obj.getOriginalObject()).hasStorageExtent())
				rightArray = ((ComputerSystem)obj.getOriginalObject()).getStorageExtent();
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try{
			ICompare compareLeft = null ;
			ICompare compareRight = null ;
			// A null array and a zero-length array are treated the same. When both sides are
			// empty, no "storageExtent" entry is added.
			if((leftArray==null || leftArray.length==0) &&
					(rightArray==null || rightArray.length==0))
			{
				//No differences do not add anything to the arrayCmp
			}
			else if((leftArray==null || leftArray.length==0) &&
					(rightArray!=null && rightArray.length!=0))
			{
				//Traverse the entire right list and add to the nested right
				for(int i =0;i<rightArray.length;i++)
				{
					compareRight = new StorageExtentCompare((StorageExtent)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, left missing");
					// The left is null, so this entry is reported as present only on the right.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else if((leftArray!=null && leftArray.length!=0) &&
					(rightArray==null || rightArray.length==0))
			{
				//Traverse the entire left list and add to the nested left
				for(int i =0;i<leftArray.length;i++)
				{
					compareLeft = new StorageExtentCompare((StorageExtent)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			else
			{
				logger.debug("storageExtent(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
						"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// Working lists are made from the arrays so that paired entries can be removed as
				// matching goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				//traverse left array (and do this in reverse due to shrinking list
				for(int i = leftList.size()-1; i>=0; i--)
				{
					boolean matchFound=false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					//find the same object in the right list using same objid                   
					for(int j = rightList.size()-1;j>=0;j--)
					{
						Object right = rightList.get(j);
						
						//compare objids
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
							
							//left and right are the same object
							leftList.remove(left);
							// The break pairs each left entry with at most one right entry.
							rightList.remove(right);
							matchFound=true;
							break;
						}
						
						logger.trace("(storageExtentsame object NOT found.");
						
						//same object not found.  determine how the class types of both objects relate
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Only the first key of the returned map is used, so getCompareClassInfo
						// is expected to return a single case with the comparator class name for
						// that case.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
						//Only one key value expected
						
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						
						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// The comparator is created by reflection, so the named class needs a
						// public no-argument constructor. Any failure goes to the outer catch and
						// ends matching for all remaining entries.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(storageExtent leftGuid="+ compareLeft.toString() + "; rightGuid="+compareRight.toString());
						
						//skip right objects that are not similar to the left one
						if(!compareLeft.similarObject(compareRight))
							continue;
						
						logger.debug("****** calling compareObject for attribute storageExtent");
						ObjectCompareResults itemResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!itemResults.isEmpty())
						{
							// Differing values are recorded as a match with nested differences.
							// The class relationship is only checked when the values are equal.
							arrayCmp.addNestedResultsMatch(itemResults);
						}
						else
						{
							//values are equal, check whether the class types make a difference
							switch(compareCase){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// The left type is a supertype of the right. The right entry is
								// re-read through the comparator for its own class. If it has
								// non-null attributes beyond those compared, a class-type
								// difference is added to the match.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check right attributes and values in addtion to class type
								boolean moreRightAttr = false;

								//Right side traversal to find whether any subclass attr, if find,
								//	Add 'diff' type
								//If no subclass attr found, continue to compare the corresponding super class typed object
								String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								//Try super class in order to check super class attribute
								Class<?>sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								//Compare the Interfaces implemented by rightActualClass

								Class<?>rootCls = Class.forName(leftActualClass.getName()); //Find an assignable interface, do not want interfaces above root objectintrospector interface
								boolean keepSearching=true;
								// Walks up the interfaces of the right type. Each step moves
								// sClass to the interface just visited. Only interfaces assignable
								// to the left type are checked for non-null attributes.
								while(keepSearching)
								{
									Class<?>[] supers = sClass.getInterfaces();
									for(int m=0;m<supers.length;m++)
									{
										logger.trace("supers["+m+"] name: "+supers[m].getName());
										if(supers[m].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											keepSearching=false;
											break;
										}	

										sClass = supers[m];

										if(!rootCls.isAssignableFrom(sClass))
										{
											if(m==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepSearching=false;
											}
											continue;
										}

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[m].getName());
										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if(moreRightAttr)
										{
											itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(itemResults);
											keepSearching=false;
											break;
										}
									}	//end for(int m)
								}	//end while(keepSearching)

								//END -- Right side traversal
								break;
							case 3:
								// This mirrors case 2 with the roles swapped: the left entry is
								// checked against the interfaces of the left type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check left attributes and values in addition to class type
								
								//Left side traversal to find whether any subclass attr, if find,
								//	Add 'diff' type
								//If no subclass attr found, continue to compare the corresponding super class typed object
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								moreRightAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								//Try super class in order to check super class attribute
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								//Compare the Interfaces implemented by leftActualClass

								rootCls = Class.forName(rightActualClass.getName()); //Find an assignable interface, do not want interfaces above root objectintrospector interface
								keepSearching=true;
								while(keepSearching)
								{
									Class<?>[] supers = sClass.getInterfaces();
									for(int m=0;m<supers.length;m++)
									{
										logger.trace("supers["+m+"] name: "+supers[m].getName());
										if(supers[m].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											keepSearching=false;
											break;
										}	

										sClass = supers[m];

										if(!rootCls.isAssignableFrom(sClass))
										{
											if(m==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepSearching=false;
											}
											continue;
										}
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[m].getName());
										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
									
										moreRightAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if(moreRightAttr)
										{
											itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(itemResults);
											keepSearching=false;
											break;
										}
									}	//end for(int m)
								}	//end while(keepSearching)

								//END -- Left side traversal
								break;
							case 4:
								// Sibling types: either side having non-null attributes of its own
								// class records a class-type difference. The left side is checked
								// first.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check each attributes and values in addition to class type
								//Find whether left or right has any subclass attr, if find,
								//	Add 'diff' type

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								boolean moreLeftAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
								if(moreLeftAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;								
							default:
								break;
							}
						}
						// Every similar pair ends here, whatever the compare case. Both entries
						// are removed, so neither is reported again as missing.
						logger.debug("(storageExtentsimilar object found.  shrinking list.");	
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound=true;
						break;
					}
					
					//If same objects and similar objects not found in the rightList and matchFound is false, then 
					if(!matchFound)
					{
						// No right entry shared the id or was similar, so this left entry is
						// reported as present only on the left.
						compareLeft = new StorageExtentCompare((StorageExtent)left);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));

					}//Left list, right list and array compare results shrinked
				}
				logger.debug("(storageExtent) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				//the remaining right objects have no counterpart on the left
				for(int i = rightList.size()-1; i>=0; i--)
				{
					compareRight = new StorageExtentCompare((StorageExtent)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
				
			}
	
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		// Results are added even after a caught exception, so a partial array result may be
		// stored.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("storageExtent", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storageExtent(com.seldelor.comparison.topology.dev.StorageExtentCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares swapMemSize using the has-flags, not the raw values. The value is added only when
	 * exactly one side has it, or when both have it and the values differ. For example, left unset
	 * and right 2048 gives (null, 2048).
	 */
	void compareAttribute_swapMemSize(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{			
		try{
			boolean left=((ComputerSystem)this.getOriginalObject()).hasSwapMemSize(),
					right=((ComputerSystem)obj.getOriginalObject()).hasSwapMemSize();
			if(left || right){
				if(!left && right){
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(null,new Long(((ComputerSystem)obj.getOriginalObject()).getSwapMemSize())));
				}else if(left && !right)
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(new Long(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()),null));
				else if(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()!=((ComputerSystem)obj.getOriginalObject()).getSwapMemSize()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = swapMemSize");
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(new Long(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()),
							new Long(((ComputerSystem)obj.getOriginalObject()).getSwapMemSize())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/*
	 * Attribute comparison routines for the systems cluster, time zone, type,
	 * uncapped weight, virtual machine state and vMotion enabled properties of a
	 * computer system.
	 */

	/**
	 * Compares the systemsCluster arrays of this and obj. Each entry is paired with an identical
	 * or similar entry on the other side. Unpaired entries are reported as left-only or
	 * right-only, and paired entries are reported only when they differ.
	 */
	void compareAttribute_systemsCluster(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((ComputerSystem)this.getOriginalObject()).hasSystemsCluster())
				leftArray = ((ComputerSystem)this.getOriginalObject()).getSystemsCluster();
			if (((ComputerSystem)obj.getOriginalObject()).hasSystemsCluster())
				rightArray = ((ComputerSystem)obj.getOriginalObject()).getSystemsCluster();
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
	    	ICompare compareLeft = null;
	    	ICompare compareRight = null;
	    	// A null array and an empty array are treated the same, so both-absent yields no
	    	// result at all.
	    	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
	    		// nothing to compare
	    	} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)
			|| (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// Exactly one side has entries. Every entry on that side is reported as missing on
				// the other side, with no pairing attempted.
				if(leftArray == null || leftArray.length == 0) {
					for (int r = 0; r < rightArray.length; r++) {
			    		compareRight = new ComputerSystemClusterCompare((ComputerSystemCluster)rightArray[r]);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, left missing");
				    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			    	}
				} else {
					for (int l = 0; l < leftArray.length; l++) {
						compareLeft = new ComputerSystemClusterCompare((ComputerSystemCluster)leftArray[l]);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, right missing");
				    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}			
			} else {	    		
	    		logger.debug("systemsCluster(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		    	List leftList = CompareUtil.array2List(leftArray);
		    	List rightList = CompareUtil.array2List(rightArray);
		    	// Walk the left list from the end because matched entries are removed from both
		    	// lists inside the loop. Going backwards keeps the indices of entries still to
		    	// visit valid.
		    	for (int l=leftList.size()-1; l>=0; l--) {
		        	boolean matchFound = false;
		        	Object left = leftList.get(l);
		    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        	// The inner scan also runs backwards and stops at the first right entry that
		        	// is accepted, so each left entry pairs with at most one right entry.
		        	for (int ri=rightList.size()-1; ri>=0; ri--) {            	
		        		Object right = rightList.get(ri);	     
		        		// Identical objects are removed from both lists without adding any result,
		        		// so an exact match never shows up as a difference.
		        		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		        			// Removal goes by object rather than index. With remove(Object), the
		        			// first element equal to it is removed.
		        			leftList.remove(left);
			        		rightList.remove(right);
		        			matchFound = true;
			        		break;
		        		} else {
			        		logger.trace("(systemsCluster" + "same object NOT found.");
				    		
				    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				    		// The returned map is expected to hold one entry. Its key is the
				    		// compare case (1 to 6) and its value is the comparator class name to
				    		// use for both sides.
				    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
				    		Set keys = compareClassInfo.keySet();
				    		Iterator iter = keys.iterator();
				    		// Only the first key is read. An empty map would throw here, and the
				    		// outer catch would end the whole systemsCluster comparison.
				    		Integer compareCase = (Integer)iter.next();
				    		String compareClassName = compareClassInfo.get(compareCase);
				    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				    		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
				    		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				    		compareRight.setOriginalObject((ModelObject)right);
				    		logger.debug("(systemsCluster leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				    		// A candidate that is not similar is skipped, and the scan tries the
				    		// next right entry. Only a similar pair falls through to compareObject
				    		// and is consumed.
				    		if (!compareLeft.similarObject(compareRight))
				    			continue;
				    		logger.debug("******" + " calling compareObject for attribute systemsCluster");
				    		// A non-empty result means the attributes differ, and it is recorded
				    		// as a matched pair with differences.
				    		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				    		// An empty result only says the shared attributes agree. When the two
				    		// sides are of related but different model interfaces, the extra
				    		// attributes of the more specific side decide whether a class type
				    		// difference is reported.
				    		if(!r.isEmpty()) {
				    			arrayCmp.addNestedResultsMatch(r);
				    		} else {
							    //if the top level object is empty, meaning the 2 objects seems to be the same. 
								//we need to further check class type
				    			boolean diff = false;
					    		String leftCompareClassName = null;
					    		String rightCompareClassName = null;
				    			// The cases follow the log text. 1 means same type. 2 means the
				    			// left is the supertype. 3 means the right is the supertype. 4
				    			// means siblings. 5 is the null case. 6 is an unsupported
				    			// relation. Cases 5 and 6 only log.
				    			switch (compareCase) {
				    			case 1:
				    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    				break;
				    			case 2:
				    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    				
						    		// Use the comparator for the right object's own interface, so
						    		// that attributes missing from the left's supertype view are
						    		// examined.
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject)right);
						    		// If the subtype side carries any non-null attribute, the pair
						    		// is reported as a match with an added "Object Class Type"
						    		// entry holding both interface names.
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			// walk up the interfaces of the right class type toward the left class type
						    			Class sClass = rightActualClass;
						    			logger.trace("sClass name: "+ sClass.getName());
		
						    			Class rootCls =  Class.forName(leftActualClass.getName());
						    			boolean ctd = true; // to indicate if we need to continue the check or not
						    			while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for(int i=0; i<supers.length; i++) {
						    					logger.trace("supers["+i+"]"+" name: " + supers[i].getName());
						    					if(supers[i].getName().equals(rootCls.getName())) {
						    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
						    						break;
	
						    					} else {
						    						sClass = supers[i];
						    						// Only interfaces that still fall under the left
						    						// type are checked with their own comparator. Others
						    						// are passed over.
						    						if(rootCls.isAssignableFrom(sClass)) {
						    				    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    			    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    				    		compareRight.setOriginalObject((ModelObject)right);
						    				    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    						} else  {
						    							// Reaching the last interface at this level without
						    							// an assignable one ends the walk, and no class type
						    							// difference is recorded.
						    							if(i == supers.length - 1) {
						    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    								ctd = false;
						    							}
						    						}
						    						
						    						if(diff) {
	        	        	    				    r.addNestedResults("Object Class Type",
	        	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	        	    				    				rightActualClass.getName()));
						    							arrayCmp.addNestedResultsMatch(r);
						    							ctd = false;
						    							break;
						    						} 
	
						    				    }
						    				}
						    			}
						    		}
				    				break;
				    				
				    			case 3:
				    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    				
						    		// This mirrors case 2 with the sides swapped, because here the
						    		// left object is the more specific one.
						    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    		compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    			// walk up the interfaces of the left class type toward the right class type
						    			Class sClass = leftActualClass;
						    			logger.trace("sClass name: "+ sClass.getName());
		
						    			Class rootCls =  Class.forName(rightActualClass.getName());
						    			boolean ctd = true; // to indicate if we need to continue the check or not
						    			while (ctd) {
						    				Class[] supers = sClass.getInterfaces();
						    				for(int i=0; i<supers.length; i++) {
						    					logger.trace("supers["+i+"]"+" name: " + supers[i].getName());
						    					if(supers[i].getName().equals(rootCls.getName())) {
						    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    						ctd = false;
						    						break;
	
						    					} else {
						    						sClass = supers[i];
						    						if(rootCls.isAssignableFrom(sClass)) {
						    				    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    			    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        	        							  	compareLeft.setOriginalObject((ModelObject)left);
						    				    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    						} else  {
						    							if(i == supers.length - 1) {
						    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    								ctd = false;
						    							}
						    						}
						    						
						    						if(diff) {
	        	        	    				    r.addNestedResults("Object Class Type",
	        	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	        	    				    				rightActualClass.getName()));
						    							arrayCmp.addNestedResultsMatch(r);
						    							ctd = false;
						    							break;
						    						} 
	
						    				    }
						    				}
						    			}
						    		}
				    				break;
				    			case 4:
				    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						    		// Neither type contains the other, so each side's own
						    		// comparator is tried. The left side is checked first, and the
						    		// right side only if the left shows nothing.
						    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    		compareLeft.setOriginalObject((ModelObject)left);
						    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
						    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    		compareRight.setOriginalObject((ModelObject)right);
						    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    		if(diff) {
	        	    				    r.addNestedResults("Object Class Type",
	        	    				    		new PrimitiveCompareResults(leftActualClass.getName(),
	        	    				    				rightActualClass.getName()));
						    			arrayCmp.addNestedResultsMatch(r);
						    		} else {
										// Both sides show no extra attributes, so only a warning
										// is logged. The pair still counts as matched below.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	
						    		}		    		
					    		} 
				    			break;
				    			case 5:
				    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    				break;
				    			case 6:
				    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    				break;
				    			}
				    		}
				    		// Every similar pair reaching this point is consumed, whatever the
				    		// case outcome. That includes pairs for which no result was added.
				    		logger.debug("(systemsCluster" + "similar object found.  shrinking list.");
				    		logger.debug("removing left: " + left);
				    		leftList.remove(left);
				    		logger.debug("removing right: " + right);
				    		rightList.remove(right);
				    		matchFound = true;
				    		break;
		        		}
		        	}
		        	// A left entry that found neither an identical nor a similar partner is
		        	// reported as present only on the left.
		        	if(!matchFound) {
		        		compareLeft = new ComputerSystemClusterCompare((ComputerSystemCluster)left);
			    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, right missing");
				    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		        	}
		    	}
		    	logger.debug("(systemsCluster) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
		    	// Whatever remains in the right list had no partner on the left and is reported as
		    	// present only on the right.
		    	for (int r=rightList.size()-1; r>=0; r--) {
		    		compareRight = new ComputerSystemClusterCompare((ComputerSystemCluster)rightList.get(r));
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = systemsCluster, left missing");
			    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    	}
	
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The systemsCluster entry is added only when at least one difference was found.
		if (!arrayCmp.isEmpty()) results.addNestedResults("systemsCluster", arrayCmp);
		// The elapsed time covers reading both arrays and the whole pairing pass.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for systemsCluster("+ "com.seldelor.comparison.topology.sys.ComputerSystemClusterCompare"+") exec time: " + (endtime - starttime));
	}

	/**
	 * Compares timeZone. Presence comes from hasTimeZone, and both-absent or equal values add
	 * nothing.
	 */
	void compareAttribute_timeZone(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem)this.getOriginalObject()).hasTimeZone()) {
				left = ((ComputerSystem)this.getOriginalObject()).getTimeZone();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasTimeZone()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getTimeZone();
				logger.debug("right=" + right);
			}
		
			if (left != null || right != null) {
		    	if (left == null) {
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right == null) {
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(left,null));
		    	}
		    	else if (!left.equals(right)) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = timeZone");
			    	results.addNestedResults("timeZone", new PrimitiveCompareResults(left, right));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares type with the same rules as timeZone: presence from hasType, and a result only when
	 * exactly one side has it or the values differ.
	 */
	void compareAttribute_type(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;
			if (((ComputerSystem)this.getOriginalObject()).hasType()) {
				left = ((ComputerSystem)this.getOriginalObject()).getType();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem)obj.getOriginalObject()).hasType()) {
				right = ((ComputerSystem)obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}
		
			if (left != null || right != null) {
		    	if (left == null) {
			    	results.addNestedResults("type", new PrimitiveCompareResults(null, right));
		    	}
		    	else if (right == null) {
			    	results.addNestedResults("type", new PrimitiveCompareResults(left,null));
		    	}
		    	else if (!left.equals(right)) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = type");
			    	results.addNestedResults("type", new PrimitiveCompareResults(left, right));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares uncappedWeight. Presence is decided by hasUncappedWeight rather than by the value,
	 * and a getter is called only for a side that reports the attribute.
	 */
	void compareAttribute_uncappedWeight(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasUncappedWeight();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasUncappedWeight();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getUncappedWeight(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getUncappedWeight() != ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = uncappedWeight");
			    	results.addNestedResults("uncappedWeight", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getUncappedWeight(), ((ComputerSystem)obj.getOriginalObject()).getUncappedWeight()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares virtualMachineState by the same presence-then-value rules as uncappedWeight.
	 */
	void compareAttribute_virtualMachineState(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasVirtualMachineState();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasVirtualMachineState();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVirtualMachineState(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getVirtualMachineState() != ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = virtualMachineState");
			    	results.addNestedResults("virtualMachineState", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVirtualMachineState(), ((ComputerSystem)obj.getOriginalObject()).getVirtualMachineState()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares vmotionEnabled by the same presence-then-value rules as uncappedWeight.
	 */
	void compareAttribute_vmotionEnabled(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((ComputerSystem)this.getOriginalObject()).hasVmotionEnabled();
			boolean right = ((ComputerSystem)obj.getOriginalObject()).hasVmotionEnabled();		
			if (left || right) {
		    	if (!left && right){
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()));
		    	}
		    	else if (left && !right) {
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVmotionEnabled(),null));
		    	}
		    	else if (((ComputerSystem)this.getOriginalObject()).getVmotionEnabled() != ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()) {
		    		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = vmotionEnabled");
			    	results.addNestedResults("vmotionEnabled", new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getVmotionEnabled(), ((ComputerSystem)obj.getOriginalObject()).getVmotionEnabled()));
		    	}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the ComputerSystem attributes of two matched nodes, one method per attribute. Each
	 * method writes an entry into nestedResults only when the attribute differs, keyed by the
	 * attribute name. The value from this node goes on the left, the value from objComparison goes on
	 * the right, and null marks the side where the attribute is missing.
	 */

	/**
	 * Compares startAction on this node and on objComparison. Both nodes must wrap a
	 * ComputerSystem, or the cast fails and the exception is only logged. When neither side has
	 * the attribute, nothing is added.
	 */
	void compareAttribute_startAction(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		// Any exception inside a method is logged and swallowed. The failing attribute then gets
		// no entry, but the caller keeps going and the other attributes are still compared.
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartAction();
			boolean v2_hasVal = objElement.hasStartAction();
			// When neither side has a value there is no difference to report, so the getters are
			// never called.
			if (v1_hasVal || v2_hasVal) {
				// These two branches report a one-sided value with null on the missing side. They
				// must come before the value test so that the getter of an unset side is never
				// read.
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(null, objElement.getStartAction()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(thisElement.getStartAction(), null));
				} else if (thisElement.getStartAction() != objElement.getStartAction()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startAction");
					nestedResults.addNestedResults("startAction",
							new PrimitiveCompareResults(thisElement.getStartAction(), objElement.getStartAction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares startDelay using the same has-flag rules as startAction.
	 */
	void compareAttribute_startDelay(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartDelay();
			boolean v2_hasVal = objElement.hasStartDelay();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(null, objElement.getStartDelay()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(thisElement.getStartDelay(), null));
				} else if (thisElement.getStartDelay() != objElement.getStartDelay()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startDelay");
					nestedResults.addNestedResults("startDelay",
							new PrimitiveCompareResults(thisElement.getStartDelay(), objElement.getStartDelay()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares startOrder using the same has-flag rules as startAction.
	 */
	void compareAttribute_startOrder(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStartOrder();
			boolean v2_hasVal = objElement.hasStartOrder();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(null, objElement.getStartOrder()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(thisElement.getStartOrder(), null));
				} else if (thisElement.getStartOrder() != objElement.getStartOrder()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = startOrder");
					nestedResults.addNestedResults("startOrder",
							new PrimitiveCompareResults(thisElement.getStartOrder(), objElement.getStartOrder()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares stopAction using the same has-flag rules as startAction.
	 */
	void compareAttribute_stopAction(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStopAction();
			boolean v2_hasVal = objElement.hasStopAction();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(null, objElement.getStopAction()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(thisElement.getStopAction(), null));
				} else if (thisElement.getStopAction() != objElement.getStopAction()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = stopAction");
					nestedResults.addNestedResults("stopAction",
							new PrimitiveCompareResults(thisElement.getStopAction(), objElement.getStopAction()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares stopDelay using the same has-flag rules as startAction.
	 */
	void compareAttribute_stopDelay(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasStopDelay();
			boolean v2_hasVal = objElement.hasStopDelay();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(null, objElement.getStopDelay()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(thisElement.getStopDelay(), null));
				} else if (thisElement.getStopDelay() != objElement.getStopDelay()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = stopDelay");
					nestedResults.addNestedResults("stopDelay",
							new PrimitiveCompareResults(thisElement.getStopDelay(), objElement.getStopDelay()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares waitingForGuest using the same has-flag rules as startAction.
	 */
	void compareAttribute_waitingForGuest(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasWaitingForGuest();
			boolean v2_hasVal = objElement.hasWaitingForGuest();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(null, objElement.getWaitingForGuest()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(thisElement.getWaitingForGuest(), null));
				} else if (thisElement.getWaitingForGuest() != objElement.getWaitingForGuest()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = waitingForGuest");
					nestedResults.addNestedResults("waitingForGuest",
							new PrimitiveCompareResults(thisElement.getWaitingForGuest(), objElement.getWaitingForGuest()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares CICategory by value. Unlike the has-flag methods, it first reads each side into an
	 * Object and then decides on null rather than on the flags.
	 */
	void compareAttribute_CICategory(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			// Both sides start as null, so a side whose has-flag is false counts as absent.
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasCICategory();
			if (v1_hasVal) {
				// The value is read only when the flag is set. If the getter returns null even
				// though the flag is set, that side is still treated as absent.
				csa_left = ((ComputerSystem) this.getOriginalObject()).getCICategory();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasCICategory();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getCICategory();
				logger.debug("right=" + csa_right);
			}

			// When both sides are absent or null, nothing is added. Because of this, a
			// flagged-but-null side and an unset side look the same.
			if ((csa_left != null) || (csa_right != null)) {
				// csa_left being null here means csa_right is non-null, so the entry records a
				// value that appears only on objComparison.
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CICategory");
					nestedResults.addNestedResults("CICategory",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares CIRole using the same has-flag rules as startAction, with the != test on the two
	 * getter results.
	 */
	void compareAttribute_CIRole(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasCIRole();
			boolean v2_hasVal = objElement.hasCIRole();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(null, objElement.getCIRole()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(thisElement.getCIRole(), null));
				} else if (thisElement.getCIRole() != objElement.getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = CIRole");
					nestedResults.addNestedResults("CIRole",
							new PrimitiveCompareResults(thisElement.getCIRole(), objElement.getCIRole()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetID with the same null and equals rules as CICategory.
	 */
	void compareAttribute_assetID(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			// The getter is called only behind its has-flag, so an unset assetID is never read.
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasAssetID();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getAssetID();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasAssetID();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getAssetID();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = assetID");
					nestedResults.addNestedResults("assetID",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares assetTag with the same null and equals rules as CICategory.
	 */
	void compareAttribute_assetTag(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasAssetTag();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getAssetTag();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasAssetTag();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getAssetTag();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = assetTag");
					nestedResults.addNestedResults("assetTag",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares configLastUpdate with the same null and equals rules as CICategory. Two values that
	 * are equal by equals produce no entry even when they are different instances.
	 */
	void compareAttribute_configLastUpdate(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasConfigLastUpdate();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasConfigLastUpdate();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = configLastUpdate");
					nestedResults.addNestedResults("configLastUpdate",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares generalCIRole with the same null and equals rules as CICategory.
	 */
	void compareAttribute_generalCIRole(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			Object csa_left = null;
			Object csa_right = null;
			boolean v1_hasVal = ((ComputerSystem) this.getOriginalObject()).hasGeneralCIRole();
			if (v1_hasVal) {
				csa_left = ((ComputerSystem) this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + csa_left);
			}

			boolean v2_hasVal = ((ComputerSystem) objComparison.getOriginalObject()).hasGeneralCIRole();
			if (v2_hasVal) {
				csa_right = ((ComputerSystem) objComparison.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + csa_right);
			}

			if ((csa_left != null) || (csa_right != null)) {
				if (csa_left == null) {// this has no attribute, but comparedNode does
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(null, csa_right));
				} else if (csa_right == null) {// this attribute exists but not in comparedNode
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(csa_left, null));
				} else if (!csa_left.equals(csa_right)) {// attributes have different values
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = generalCIRole");
					nestedResults.addNestedResults("generalCIRole",
							new PrimitiveCompareResults(csa_left, csa_right));// put a CompareResults entry for this attribute
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastAuditState using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastAuditState(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastAuditState();
			boolean v2_hasVal = objElement.hasLastAuditState();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(null, objElement.getLastAuditState()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(thisElement.getLastAuditState(), null));
				} else if (thisElement.getLastAuditState() != objElement.getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastAuditState");
					nestedResults.addNestedResults("lastAuditState",
							new PrimitiveCompareResults(thisElement.getLastAuditState(), objElement.getLastAuditState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastAuditTime using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastAuditTime(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastAuditTime();
			boolean v2_hasVal = objElement.hasLastAuditTime();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(null, objElement.getLastAuditTime()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(thisElement.getLastAuditTime(), null));
				} else if (thisElement.getLastAuditTime() != objElement.getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastAuditTime");
					nestedResults.addNestedResults("lastAuditTime",
							new PrimitiveCompareResults(thisElement.getLastAuditTime(), objElement.getLastAuditTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares lastLifecycleStateTime using the same has-flag rules as startAction.
	 */
	void compareAttribute_lastLifecycleStateTime(ComputerSystemCompare objComparison,
			ObjectCompareResults nestedResults, boolean includeDynamic,
			boolean compareAllAttributes, TwoDimensionalMap matchedNodePairs) {
		try {
			ComputerSystem thisElement = (ComputerSystem) this.getOriginalObject();
			ComputerSystem objElement = (ComputerSystem) objComparison.getOriginalObject();
			boolean v1_hasVal = thisElement.hasLastLifecycleStateTime();
			boolean v2_hasVal = objElement.hasLastLifecycleStateTime();
			if (v1_hasVal || v2_hasVal) {
				if (!v1_hasVal && v2_hasVal) { // obj has new attribute
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(null, objElement.getLastLifecycleStateTime()));
				} else if (v1_hasVal && !v2_hasVal) { // obj does not have original attribute
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(thisElement.getLastLifecycleStateTime(), null));
				} else if (thisElement.getLastLifecycleStateTime() != objElement.getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lastLifecycleStateTime");
					nestedResults.addNestedResults("lastLifecycleStateTime",
							new PrimitiveCompareResults(thisElement.getLastLifecycleStateTime(), objElement.getLastLifecycleStateTime()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the lifecycleState attribute of this system with that of obj.
	 */
	void compareAttribute_lifecycleState(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeeps, TwoDimensionalMap tdRefMap) {
		try{
			
			int lifeCycleStateThis;
			int lifeCycleStateThat;

			// Presence is checked first so getLifecycleState is read only on sides where it is
			// set.
			boolean left = ((ComputerSystem) getOriginalObject()).hasLifecycleState();
			boolean right = ((ComputerSystem) obj.getOriginalObject()).hasLifecycleState();
			// When neither side has a lifecycle state, nothing is added; unset on both sides
			// counts as equal.
			if(left || right){

				// Only one side set is always a difference; the missing side is recorded as null.
				if(!left && right) {
					lifeCycleStateThat = ((ComputerSystem) obj.getOriginalObject())
							.getLifecycleState();
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(null, Integer.valueOf(lifeCycleStateThat)));
				}
				else if(left && !right) {
					lifeCycleStateThis = ((ComputerSystem) getOriginalObject())
							.getLifecycleState();
					results.addNestedResults("lifecycleState",
							new PrimitiveCompareResults(Integer.valueOf(lifeCycleStateThis), null));

				} 
				else {
					lifeCycleStateThis = ((ComputerSystem) getOriginalObject())
							.getLifecycleState();
					lifeCycleStateThat = ((ComputerSystem) obj.getOriginalObject())
							.getLifecycleState();
					// The two int values are compared directly, so equal states add no entry even
					// when both are set.
					if(lifeCycleStateThis != lifeCycleStateThat) {
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState",
								new PrimitiveCompareResults(Integer.valueOf(lifeCycleStateThis),
										Integer.valueOf(lifeCycleStateThat)));
					}
				}
				
			}

		} catch (Exception ex) {
			// A failure here is logged and swallowed so the remaining attribute checks still run.
			logger.error(ex.toString(), ex);
		}
	}// End of method compareAttribute_lifecycleState

	/**
	 * Compares the primaryOwner attribute of this system with that of obj.
	 */
	void compareAttribute_primaryOwner(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep,  TwoDimensionalMap refMap) {

		try {			
			Object left = null;
			Object right = null;
			// Each side is read only when the attribute is set, so an unset owner is treated the
			// same as a null one.
			if(((ComputerSystem) getOriginalObject()).hasPrimaryOwner()) {
				left = ((ComputerSystem) getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if(((ComputerSystem) obj.getOriginalObject()).hasPrimaryOwner()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}

			/*** case A: check null objects for left and right ***/
			if (left==null && right!=null) {
				//there are diffs, dont even need to go deeper for compare.
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = primaryOwner");
				// One side missing is a difference on its own; the present object is passed as is,
				// with no deeper compare.
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, right));
			} else if(left!=null && right==null) {

				//there are diffs, dont even need to go deeper for compare.
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, right));

			} else if(left!=null || right!=null) {

				/*** case B: both left and right not null, and not the same obj value.
				 * Possible COMPARE CASEs:
				 * 1) same class type
				 * 2) left is super class type of right
				 * 3) right is super class type of left
				 * 4) sibling
				 * 5) both left and right are null (impossible to happen under case B)
				 * 6) class relns that are not supported
				 */

		    	//check whether both left and right diff obj have the same class type, 
		    	//... if yes, get compare class type and do compare  
		    	//... else, compare for Class type relns (right is super, left is super, sibling, etc)
				
				if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					String compareClassName=null;
					Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
									"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the returned map is read; it is the compare case
					// number (1 to 6) used by the switch below, and its value names the compare
					// class for both sides.
					Integer compareCase = (Integer) iter.next();
					compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Both sides get a fresh instance of the same compare class, so their shared
					// attributes are compared by one class even when the actual types differ.
					ICompare compareLeft = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid="+compareLeft.toString()+
							"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute primaryOwner");

					ObjectCompareResults r =
							compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				
					// Any nested difference is reported as is. Only when the shared attributes
					// match does the code go on to look at the class types.
					if(!r.isEmpty()){
						results.addNestedResults("primaryOwner",r);
					}
					else{ //need to check class types, if possible
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// The int cast unboxes the case number; a null key here would throw and be
						// caught by the outer handler, leaving primaryOwner unreported.
						switch ((int)compareCase) {

						// Same class type with no nested diffs means the owners are equal, so
						// nothing is added.
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							/*** check the subclass attr to see diff COMPARE_LEFT_IS_SUPER_CLASS_TYPE ***/
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the super type, so any set attribute that only the right
							// subclass has counts as a difference. The right object is checked
							// through the compare class of its own actual type.
							rightCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = 
									(ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							// A class type entry is added to r before r is attached, so the report
							// shows both the (empty) attribute diffs and the two type names.
							if(diff){
					 			r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);
							}//end: if(diff){
							
							else{//if(diff) not true then
								
								// The walk starts at the right type and steps through its
								// interfaces. Each interface the left type is assignable from is
								// checked for set attributes through its compare class; the walk
								// stops at the first difference or when no interface on a level
								// fits.
								Class sClass = rightActualClass;
						    	logger.trace("sClass name: "+sClass.getName());
								//walk up the interfaces of the right class; each one assignable
								//to the left class is checked for set attributes through its compare class
								Class rootCls = Class.forName(leftActualClass.getName());
						    	boolean ctd = true;
						    	while(ctd){
						    		Class[] supers = sClass.getInterfaces();
						    		for(int i=0; i < supers.length; i++){
						    			logger.trace("supers["+i+"] name: "+supers[i].getName());
						    			if(supers[i].getName().equals(rootCls.getName())){
						    				//UNEXPECTED -- not supported
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    				ctd = false;
						    				break;
						    			}
						    			
						    			// sClass moves to each interface in turn, so the next pass
						    			// of the while loop reads the interfaces of the last one
						    			// visited on this level.
						    			sClass = supers[i];
						    			
						    			if(!rootCls.isAssignableFrom(sClass)){
							    			// Only the last interface on a level ends the walk
							    			// when none fit, so earlier non-matching interfaces do
							    			// not stop it.
							    			if(i == supers.length-1){
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							    				ctd = false;
							    			}
						    			}
						    			else{//if(rootCls.isAssignableFrom(sClass)){
						    				
							    			rightCompareClassName = 
							    					CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = 
													(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
					
						    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						    				
						    			}
						    			
										// The diff check runs after every interface, so a
										// difference found at any level ends both loops at once.
										if(diff){
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner",r);
											ctd = false;
											break;
										}
						    		}//end for
						    		
						    	}//end while
 								
							}//end: else{//if(diff) not true then
					
								break; 
						case 3:
							/*** check the subclass attr to see diff COMPARE_RIGHT_IS_SUPER_CLASS_TYPE ***/
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							//right class type is the super class type, so the left's
							//subclass attr decide whether the objects differ.
							leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = 
									(ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff){
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);								
							}//end: if(diff){
							
							else{//if(diff) not true then
								
								// The walk starts from the left type, the subclass, and moves
								// toward the right type through interfaces the right type is
								// assignable from.
								Class sClass = leftActualClass;//start trace at left, the subclass type
						    	logger.trace("sClass name: "+sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
						    	boolean ctd = true;
						    	while(ctd){
						    		Class[] supers = sClass.getInterfaces();
						    		for(int i=0; i < supers.length; i++){
						    			logger.trace("supers["+i+"] name: "+supers[i].getName());
						    			if(supers[i].getName().equals(rootCls.getName())){
						    				//UNEXPECTED -- not supported
						    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						    				ctd = false;
						    				break;
						    			}
						    			
						    			sClass = supers[i];
						    			
						    			if(!rootCls.isAssignableFrom(sClass)){
							    			if(i == supers.length-1){
							    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
							    				ctd = false;
							    			}
						    			}
						    			else{//if(rootCls.isAssignableFrom(sClass)){
						    				
							    			leftCompareClassName = 
							    					CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = 
													(ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
					
						    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						    				
						    			}
						    			
										// As in case 2, the first difference adds the class type
										// entry, attaches r, and ends the walk.
										if(diff){
											r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner",r);
											ctd = false;
											break;
										}
						    		}//end for
						    		
						    	}//end while
								
							}//else if(diff)

							break;
							
						case 4:
							/*** check each subclass attr to see diff's COMPARE_SIBLING_CLASS_TYPE ***/
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// Sibling types share only a common super type, so each side is
							// checked for attributes of its own type; the left side is checked
							// first and the right only if the left has none set.
							leftCompareClassName = 
									CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = 
									(ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
					 			r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("primaryOwner",r);
							}
							else{
								rightCompareClassName = 
										CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = 
										(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
						 			r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("primaryOwner",r);
								}
								else{
									// Neither side has set attributes of its own type, so the
									// owners look equal even though their types differ; this is
									// logged but not reported as a difference.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							break;
							
						// Both sides null cannot reach this switch, because that case is handled
						// before the compare class lookup.
						case 5:
							/*** null compare should have been handled as case A ***/
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported type relations are only logged; no difference is added for
						// them.
						case 6:
							/*** not supported class type relations ***/
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;

						}//end switch
						
					}//end else (no nested diffs)
					
				}//end else if(!CompareUtil.isSameObject(left, right)){

			}//end else if(left!=null || right!=null){

		} catch(Exception ex) {
			// Any failure while comparing the owner is logged and swallowed, so the rest of
			// compareObject still runs and results may lack a primaryOwner entry.
			logger.error(ex.toString(), ex);
		}
	}// End of method compareAttribute_primaryOwner

	/**
	 * Compares with o, starting with an empty reference map.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		
		// A fresh refMap means no pairs count as already compared at the top level.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			// The guid read may throw; that is only logged, so a failed debug line never stops the
			// compare.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+ thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		 // A pair already recorded in refMap is not compared again; an empty result for the two
		 // original objects is returned instead, which stops endless recursion when objects refer
		 // back to each other.
		 if (refMap.get(this, o) != null) {
	            logger.debug("this " + this + " and o " + o + " have been compared already");	
	            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());	                        
	        }	         
		 
		// Both objects load all their attributes before any comparison, so the per-attribute
		// has/get calls below see the same full state on each side.
		thisOriginalObject.getAllAttributes();	 
	 	thatOriginalObject.getAllAttributes();

		// The superclass comparison runs first and its results object collects every attribute
		// difference added below, so attribute diffs from both levels end up in one tree.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	 	ComputerSystemCompare obj;
		try {
			// If o is not a ComputerSystemCompare, only the superclass results are returned and
			// none of the attribute checks below run.
			obj = (ComputerSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_BIOSDate(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_BIOSManufacturer(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_BIOSVersion(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPU(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUCoresEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUCoresInstalled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUDiesEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUDiesInstalled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPULimit(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUReservation(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSharesLevel(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSharesValue(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUSpeed(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CPUType(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_GPMPSupportEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_LPARStatus(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_OSRunning(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_ROMVersion(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_VMID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_ZEnterpriseUUID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_autoStart(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_availableMemForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_awsInstanceId(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_bootOrder(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_cdpDeviceId(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_childSystem(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_clusterNode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_configContents(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_controllers(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_currentMemForAllVMs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_dataCenter(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_dataStores(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_desiredProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_devices(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_faultTolerance(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_functions(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_hacmpNode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_hostSystem(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_isVMIDanLPAR(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_macAddressPrefix(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_maxProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memory(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memoryLimit(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memoryReservation(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySharesLevel(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySharesValue(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_memorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minHugePages(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minMemorySize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minProcessingUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_minProcessors(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_networkRedundancyConfigurations(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_numCPUs(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_physicalPackage(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processCapacityUnits(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processingCapacity(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_processorMode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_protocolControllers(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_serviceConsoleMemSize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_sharedProcessorPoolName(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_sharingMode(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_shutdownTimeout(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_siteInfo(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_snmpSystemGroup(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_storageExtent(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_swapMemSize(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_systemsCluster(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_timeZone(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_uncappedWeight(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_virtualMachineState(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_vmotionEnabled(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startAction(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startDelay(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_startOrder(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_stopAction(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_stopDelay(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_waitingForGuest(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		
		// lifecycleState and primaryOwner are compared here, after the attributes the superclass
		// helpers cover, using the overrides in this class.
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		
		// primaryOwner goes last; it may recurse into another compare with the same refMap, so
		// pairs seen there are skipped if met again.
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

		return results;

	}

    /**
     * Checks, attribute by attribute, whether the wrapped computer system has a non-null value
     * and reports the first one found. Host system and physical package are only checked when
     * includeDeep is set.
     */
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Set to true only just before one of the early returns below. Reaching the final return
		// therefore means no attribute qualified, or an exception stopped the scan.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// The whole check runs inside one try block. An exception thrown by any getter, cast or
		// trace call is logged and the method returns false. This holds because every path that
		// finds a value returns true at once, so foundNotNullAttr is still false whenever control
		// reaches the catch.
		logger.trace("hasNotNullAttr() - this original object: " + (ComputerSystem) getOriginalObject());
		try {
			// The order of these checks does not change the result, only which attribute is named
			// in the trace log. The scan stops at the first attribute that qualifies. If BIOSDate
			// is set, nothing after it is read.
			if (((ComputerSystem) getOriginalObject()).hasBIOSDate()) {
				logger.trace("BIOSDate=" + ((ComputerSystem) getOriginalObject()).getBIOSDate());
				foundNotNullAttr = true;
				logger.trace("BIOSDate is not null");
				return foundNotNullAttr;
			}
			// For object-valued attributes both conditions must hold: has...() must be true and
			// the getter must return non-null. An attribute that is flagged as set but holds null
			// is skipped, and the scan continues to the next check.
			if (((ComputerSystem) getOriginalObject()).hasBIOSManufacturer()) {
				logger.trace("BIOSManufacturer=" + ((ComputerSystem) getOriginalObject()).getBIOSManufacturer());
				if (((ComputerSystem) getOriginalObject()).getBIOSManufacturer() != null) {
					foundNotNullAttr = true;
					logger.trace("BIOSManufacturer is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasBIOSVersion()) {
				logger.trace("BIOSVersion=" + ((ComputerSystem) getOriginalObject()).getBIOSVersion());
				if (((ComputerSystem) getOriginalObject()).getBIOSVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("BIOSVersion is not null");
				return foundNotNullAttr;
						}
			}
			// For array attributes, has...() must be true and the array must be non-null with at
			// least one element. A set but empty array, length 0, does not count, and the scan
			// moves on.
			if (((ComputerSystem) getOriginalObject()).hasCPU()) {
				logger.trace("CPU=" + ((ComputerSystem) getOriginalObject()).getCPU());
				logger.trace("CPU array length=" + (((ComputerSystem) getOriginalObject()).getCPU() == null ? null : ((ComputerSystem) getOriginalObject()).getCPU().length));
				// Both operands refer to the same getter. The && short-circuits, so length is read
				// only when the first call returned non-null.
				if (((ComputerSystem) getOriginalObject()).getCPU() != null && ((ComputerSystem) getOriginalObject()).getCPU().length != 0) {
					foundNotNullAttr = true;
					logger.trace("CPU is not null");
				return foundNotNullAttr;
				}
			}
			// A count such as CPUCoresEnabled counts as present whenever its flag is set,
			// including a value of 0. Only the has...() test decides.
			if (((ComputerSystem) getOriginalObject()).hasCPUCoresEnabled()) {
				logger.trace("CPUCoresEnabled=" + ((ComputerSystem) getOriginalObject()).getCPUCoresEnabled());
					foundNotNullAttr = true;
					logger.trace("CPUCoresEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUCoresInstalled()) {
				logger.trace("CPUCoresInstalled=" + ((ComputerSystem) getOriginalObject()).getCPUCoresInstalled());
					foundNotNullAttr = true;
					logger.trace("CPUCoresInstalled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUDiesEnabled()) {
				logger.trace("CPUDiesEnabled=" + ((ComputerSystem) getOriginalObject()).getCPUDiesEnabled());
					foundNotNullAttr = true;
					logger.trace("CPUDiesEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUDiesInstalled()) {
				logger.trace("CPUDiesInstalled=" + ((ComputerSystem) getOriginalObject()).getCPUDiesInstalled());
					foundNotNullAttr = true;
					logger.trace("CPUDiesInstalled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPULimit()) {
				logger.trace("CPULimit=" + ((ComputerSystem) getOriginalObject()).getCPULimit());
					foundNotNullAttr = true;
					logger.trace("CPULimit is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUReservation()) {
				logger.trace("CPUReservation=" + ((ComputerSystem) getOriginalObject()).getCPUReservation());
					foundNotNullAttr = true;
					logger.trace("CPUReservation is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSharesLevel()) {
				logger.trace("CPUSharesLevel=" + ((ComputerSystem) getOriginalObject()).getCPUSharesLevel());
					foundNotNullAttr = true;
					logger.trace("CPUSharesLevel is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSharesValue()) {
				logger.trace("CPUSharesValue=" + ((ComputerSystem) getOriginalObject()).getCPUSharesValue());
					foundNotNullAttr = true;
					logger.trace("CPUSharesValue is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUSpeed()) {
				logger.trace("CPUSpeed=" + ((ComputerSystem) getOriginalObject()).getCPUSpeed());
					foundNotNullAttr = true;
					logger.trace("CPUSpeed is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasCPUType()) {
				logger.trace("CPUType=" + ((ComputerSystem) getOriginalObject()).getCPUType());
				if (((ComputerSystem) getOriginalObject()).getCPUType() != null) {
					foundNotNullAttr = true;
					logger.trace("CPUType is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasGPMPSupportEnabled()) {
				logger.trace("GPMPSupportEnabled=" + ((ComputerSystem) getOriginalObject()).getGPMPSupportEnabled());
					foundNotNullAttr = true;
					logger.trace("GPMPSupportEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLPARStatus()) {
				logger.trace("LPARStatus=" + ((ComputerSystem) getOriginalObject()).getLPARStatus());
					foundNotNullAttr = true;
					logger.trace("LPARStatus is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasOSRunning()) {
				logger.trace("OSRunning=" + ((ComputerSystem) getOriginalObject()).getOSRunning());
				if (((ComputerSystem) getOriginalObject()).getOSRunning() != null) {
					foundNotNullAttr = true;
					logger.trace("OSRunning is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasROMVersion()) {
				logger.trace("ROMVersion=" + ((ComputerSystem) getOriginalObject()).getROMVersion());
				if (((ComputerSystem) getOriginalObject()).getROMVersion() != null) {
					foundNotNullAttr = true;
					logger.trace("ROMVersion is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasVMID()) {
				logger.trace("VMID=" + ((ComputerSystem) getOriginalObject()).getVMID());
				if (((ComputerSystem) getOriginalObject()).getVMID() != null) {
					foundNotNullAttr = true;
					logger.trace("VMID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasZEnterpriseUUID()) {
				logger.trace("ZEnterpriseUUID=" + ((ComputerSystem) getOriginalObject()).getZEnterpriseUUID());
				if (((ComputerSystem) getOriginalObject()).getZEnterpriseUUID() != null) {
					foundNotNullAttr = true;
					logger.trace("ZEnterpriseUUID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasAutoStart()) {
				logger.trace("autoStart=" + ((ComputerSystem) getOriginalObject()).getAutoStart());
					foundNotNullAttr = true;
					logger.trace("autoStart is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAvailableMemForAllVMs()) {
				logger.trace("availableMemForAllVMs=" + ((ComputerSystem) getOriginalObject()).getAvailableMemForAllVMs());
					foundNotNullAttr = true;
					logger.trace("availableMemForAllVMs is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAwsInstanceId()) {
				logger.trace("awsInstanceId=" + ((ComputerSystem) getOriginalObject()).getAwsInstanceId());
				if (((ComputerSystem) getOriginalObject()).getAwsInstanceId() != null) {
					foundNotNullAttr = true;
					logger.trace("awsInstanceId is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasBootOrder()) {
				logger.trace("bootOrder=" + ((ComputerSystem) getOriginalObject()).getBootOrder());
				if (((ComputerSystem) getOriginalObject()).getBootOrder() != null) {
					foundNotNullAttr = true;
					logger.trace("bootOrder is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasCdpDeviceId()) {
				logger.trace("cdpDeviceId=" + ((ComputerSystem) getOriginalObject()).getCdpDeviceId());
				if (((ComputerSystem) getOriginalObject()).getCdpDeviceId() != null) {
					foundNotNullAttr = true;
					logger.trace("cdpDeviceId is not null");
				return foundNotNullAttr;
						}
			}
			// Child systems are checked whenever the flag is set, whatever includeDeep holds. Only
			// host system and physical package depend on includeDeep.
			if (((ComputerSystem) getOriginalObject()).hasChildSystem()) {
				logger.trace("childSystem=" + ((ComputerSystem) getOriginalObject()).getChildSystem());
				logger.trace("childSystem array length=" + (((ComputerSystem) getOriginalObject()).getChildSystem() == null ? null : ((ComputerSystem) getOriginalObject()).getChildSystem().length));
				// An empty childSystem array is treated as absent, the same as for the other array
				// attributes.
				if (((ComputerSystem) getOriginalObject()).getChildSystem() != null && ((ComputerSystem) getOriginalObject()).getChildSystem().length != 0) {
					foundNotNullAttr = true;
					logger.trace("childSystem is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasCluster()) {
				logger.trace("cluster=" + ((ComputerSystem) getOriginalObject()).getCluster());
				if (((ComputerSystem) getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasClusterNode()) {
				logger.trace("clusterNode=" + ((ComputerSystem) getOriginalObject()).getClusterNode());
				if (((ComputerSystem) getOriginalObject()).getClusterNode() != null) {
					foundNotNullAttr = true;
					logger.trace("clusterNode is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasConfigContents()) {
				logger.trace("configContents=" + ((ComputerSystem) getOriginalObject()).getConfigContents());
				logger.trace("configContents array length=" + (((ComputerSystem) getOriginalObject()).getConfigContents() == null ? null : ((ComputerSystem) getOriginalObject()).getConfigContents().length));
				if (((ComputerSystem) getOriginalObject()).getConfigContents() != null && ((ComputerSystem) getOriginalObject()).getConfigContents().length != 0) {
					foundNotNullAttr = true;
					logger.trace("configContents is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasControllers()) {
				logger.trace("controllers=" + ((ComputerSystem) getOriginalObject()).getControllers());
				logger.trace("controllers array length=" + (((ComputerSystem) getOriginalObject()).getControllers() == null ? null : ((ComputerSystem) getOriginalObject()).getControllers().length));
				if (((ComputerSystem) getOriginalObject()).getControllers() != null && ((ComputerSystem) getOriginalObject()).getControllers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("controllers is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasCurrentMemForAllVMs()) {
				logger.trace("currentMemForAllVMs=" + ((ComputerSystem) getOriginalObject()).getCurrentMemForAllVMs());
					foundNotNullAttr = true;
					logger.trace("currentMemForAllVMs is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDataCenter()) {
				logger.trace("dataCenter=" + ((ComputerSystem) getOriginalObject()).getDataCenter());
				if (((ComputerSystem) getOriginalObject()).getDataCenter() != null) {
					foundNotNullAttr = true;
					logger.trace("dataCenter is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasDataStores()) {
				logger.trace("dataStores=" + ((ComputerSystem) getOriginalObject()).getDataStores());
				logger.trace("dataStores array length=" + (((ComputerSystem) getOriginalObject()).getDataStores() == null ? null : ((ComputerSystem) getOriginalObject()).getDataStores().length));
				if (((ComputerSystem) getOriginalObject()).getDataStores() != null && ((ComputerSystem) getOriginalObject()).getDataStores().length != 0) {
					foundNotNullAttr = true;
					logger.trace("dataStores is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasDesiredHugePages()) {
				logger.trace("desiredHugePages=" + ((ComputerSystem) getOriginalObject()).getDesiredHugePages());
					foundNotNullAttr = true;
					logger.trace("desiredHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredMemorySize()) {
				logger.trace("desiredMemorySize=" + ((ComputerSystem) getOriginalObject()).getDesiredMemorySize());
					foundNotNullAttr = true;
					logger.trace("desiredMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredProcessingUnits()) {
				logger.trace("desiredProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getDesiredProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("desiredProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDesiredProcessors()) {
				logger.trace("desiredProcessors=" + ((ComputerSystem) getOriginalObject()).getDesiredProcessors());
					foundNotNullAttr = true;
					logger.trace("desiredProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasDevices()) {
				logger.trace("devices=" + ((ComputerSystem) getOriginalObject()).getDevices());
				logger.trace("devices array length=" + (((ComputerSystem) getOriginalObject()).getDevices() == null ? null : ((ComputerSystem) getOriginalObject()).getDevices().length));
				if (((ComputerSystem) getOriginalObject()).getDevices() != null && ((ComputerSystem) getOriginalObject()).getDevices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("devices is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasFaultTolerance()) {
				logger.trace("faultTolerance=" + ((ComputerSystem) getOriginalObject()).getFaultTolerance());
					foundNotNullAttr = true;
					logger.trace("faultTolerance is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasFunctions()) {
				logger.trace("functions=" + ((ComputerSystem) getOriginalObject()).getFunctions());
				logger.trace("functions array length=" + (((ComputerSystem) getOriginalObject()).getFunctions() == null ? null : ((ComputerSystem) getOriginalObject()).getFunctions().length));
				if (((ComputerSystem) getOriginalObject()).getFunctions() != null && ((ComputerSystem) getOriginalObject()).getFunctions().length != 0) {
					foundNotNullAttr = true;
					logger.trace("functions is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasHacmpNode()) {
				logger.trace("hacmpNode=" + ((ComputerSystem) getOriginalObject()).getHacmpNode());
				if (((ComputerSystem) getOriginalObject()).getHacmpNode() != null) {
					foundNotNullAttr = true;
					logger.trace("hacmpNode is not null");
				return foundNotNullAttr;
						}
			}
			// includeDeep is tested first. When it is false, hasHostSystem() is never called and
			// the host system is ignored. The scan then goes on to the next attribute.
			if (includeDeep && ((ComputerSystem) getOriginalObject()).hasHostSystem()) {
			  // Reached only when includeDeep is true. A host system flagged as set but null still
			  // falls through to the checks below.
			  logger.trace("hostSystem=" + ((ComputerSystem) getOriginalObject()).getHostSystem());
				if (((ComputerSystem) getOriginalObject()).getHostSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("hostSystem is not null");
				return foundNotNullAttr;
						}
			}
			// isVMIDanLPAR is a flag-only check. Any stored value, false included, is enough to
			// return true.
			if (((ComputerSystem) getOriginalObject()).hasIsVMIDanLPAR()) {
				logger.trace("isVMIDanLPAR=" + ((ComputerSystem) getOriginalObject()).getIsVMIDanLPAR());
					foundNotNullAttr = true;
					logger.trace("isVMIDanLPAR is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMacAddressPrefix()) {
				logger.trace("macAddressPrefix=" + ((ComputerSystem) getOriginalObject()).getMacAddressPrefix());
				if (((ComputerSystem) getOriginalObject()).getMacAddressPrefix() != null) {
					foundNotNullAttr = true;
					logger.trace("macAddressPrefix is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasMaxHugePages()) {
				logger.trace("maxHugePages=" + ((ComputerSystem) getOriginalObject()).getMaxHugePages());
					foundNotNullAttr = true;
					logger.trace("maxHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxMemorySize()) {
				logger.trace("maxMemorySize=" + ((ComputerSystem) getOriginalObject()).getMaxMemorySize());
					foundNotNullAttr = true;
					logger.trace("maxMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxProcessingUnits()) {
				logger.trace("maxProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getMaxProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("maxProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMaxProcessors()) {
				logger.trace("maxProcessors=" + ((ComputerSystem) getOriginalObject()).getMaxProcessors());
					foundNotNullAttr = true;
					logger.trace("maxProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemory()) {
				logger.trace("memory=" + ((ComputerSystem) getOriginalObject()).getMemory());
				if (((ComputerSystem) getOriginalObject()).getMemory() != null) {
					foundNotNullAttr = true;
					logger.trace("memory is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasMemoryLimit()) {
				logger.trace("memoryLimit=" + ((ComputerSystem) getOriginalObject()).getMemoryLimit());
					foundNotNullAttr = true;
					logger.trace("memoryLimit is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemoryReservation()) {
				logger.trace("memoryReservation=" + ((ComputerSystem) getOriginalObject()).getMemoryReservation());
					foundNotNullAttr = true;
					logger.trace("memoryReservation is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySharesLevel()) {
				logger.trace("memorySharesLevel=" + ((ComputerSystem) getOriginalObject()).getMemorySharesLevel());
					foundNotNullAttr = true;
					logger.trace("memorySharesLevel is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySharesValue()) {
				logger.trace("memorySharesValue=" + ((ComputerSystem) getOriginalObject()).getMemorySharesValue());
					foundNotNullAttr = true;
					logger.trace("memorySharesValue is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMemorySize()) {
				logger.trace("memorySize=" + ((ComputerSystem) getOriginalObject()).getMemorySize());
					foundNotNullAttr = true;
					logger.trace("memorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinHugePages()) {
				logger.trace("minHugePages=" + ((ComputerSystem) getOriginalObject()).getMinHugePages());
					foundNotNullAttr = true;
					logger.trace("minHugePages is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinMemorySize()) {
				logger.trace("minMemorySize=" + ((ComputerSystem) getOriginalObject()).getMinMemorySize());
					foundNotNullAttr = true;
					logger.trace("minMemorySize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinProcessingUnits()) {
				logger.trace("minProcessingUnits=" + ((ComputerSystem) getOriginalObject()).getMinProcessingUnits());
					foundNotNullAttr = true;
					logger.trace("minProcessingUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasMinProcessors()) {
				logger.trace("minProcessors=" + ((ComputerSystem) getOriginalObject()).getMinProcessors());
					foundNotNullAttr = true;
					logger.trace("minProcessors is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasNetworkRedundancyConfigurations()) {
				logger.trace("networkRedundancyConfigurations=" + ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations());
				logger.trace("networkRedundancyConfigurations array length=" + (((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations() == null ? null : ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations().length));
				// A non-empty array of network redundancy configurations is needed. Having the
				// flag alone is not enough.
				if (((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations() != null && ((ComputerSystem) getOriginalObject()).getNetworkRedundancyConfigurations().length != 0) {
					foundNotNullAttr = true;
					logger.trace("networkRedundancyConfigurations is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasNumCPUs()) {
				logger.trace("numCPUs=" + ((ComputerSystem) getOriginalObject()).getNumCPUs());
					foundNotNullAttr = true;
					logger.trace("numCPUs is not null");
				return foundNotNullAttr;
				}
			// The second reference checked only when includeDeep is set. With includeDeep false, a
			// wrapped system whose only set attribute is its physical package yields false.
			if (includeDeep && ((ComputerSystem) getOriginalObject()).hasPhysicalPackage()) {
				logger.trace("physicalPackage=" + ((ComputerSystem) getOriginalObject()).getPhysicalPackage());
				if (((ComputerSystem) getOriginalObject()).getPhysicalPackage() != null) {
					// A physical package flagged as set but null does not count. The scan
					// continues with processCapacityUnits.
					foundNotNullAttr = true;
					logger.trace("physicalPackage is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasProcessCapacityUnits()) {
				logger.trace("processCapacityUnits=" + ((ComputerSystem) getOriginalObject()).getProcessCapacityUnits());
					foundNotNullAttr = true;
					logger.trace("processCapacityUnits is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProcessingCapacity()) {
				logger.trace("processingCapacity=" + ((ComputerSystem) getOriginalObject()).getProcessingCapacity());
					foundNotNullAttr = true;
					logger.trace("processingCapacity is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProcessorMode()) {
				logger.trace("processorMode=" + ((ComputerSystem) getOriginalObject()).getProcessorMode());
					foundNotNullAttr = true;
					logger.trace("processorMode is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasProtocolControllers()) {
				logger.trace("protocolControllers=" + ((ComputerSystem) getOriginalObject()).getProtocolControllers());
				logger.trace("protocolControllers array length=" + (((ComputerSystem) getOriginalObject()).getProtocolControllers() == null ? null : ((ComputerSystem) getOriginalObject()).getProtocolControllers().length));
				if (((ComputerSystem) getOriginalObject()).getProtocolControllers() != null && ((ComputerSystem) getOriginalObject()).getProtocolControllers().length != 0) {
					foundNotNullAttr = true;
					logger.trace("protocolControllers is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasServiceConsoleMemSize()) {
				logger.trace("serviceConsoleMemSize=" + ((ComputerSystem) getOriginalObject()).getServiceConsoleMemSize());
					foundNotNullAttr = true;
					logger.trace("serviceConsoleMemSize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSharedProcessorPoolName()) {
				logger.trace("sharedProcessorPoolName=" + ((ComputerSystem) getOriginalObject()).getSharedProcessorPoolName());
				if (((ComputerSystem) getOriginalObject()).getSharedProcessorPoolName() != null) {
					foundNotNullAttr = true;
					logger.trace("sharedProcessorPoolName is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasSharingMode()) {
				logger.trace("sharingMode=" + ((ComputerSystem) getOriginalObject()).getSharingMode());
					foundNotNullAttr = true;
					logger.trace("sharingMode is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasShutdownTimeout()) {
				logger.trace("shutdownTimeout=" + ((ComputerSystem) getOriginalObject()).getShutdownTimeout());
					foundNotNullAttr = true;
					logger.trace("shutdownTimeout is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSiteInfo()) {
				logger.trace("siteInfo=" + ((ComputerSystem) getOriginalObject()).getSiteInfo());
				if (((ComputerSystem) getOriginalObject()).getSiteInfo() != null) {
					foundNotNullAttr = true;
					logger.trace("siteInfo is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasSnmpSystemGroup()) {
				logger.trace("snmpSystemGroup=" + ((ComputerSystem) getOriginalObject()).getSnmpSystemGroup());
				if (((ComputerSystem) getOriginalObject()).getSnmpSystemGroup() != null) {
					foundNotNullAttr = true;
					logger.trace("snmpSystemGroup is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasStorageExtent()) {
				logger.trace("storageExtent=" + ((ComputerSystem) getOriginalObject()).getStorageExtent());
				logger.trace("storageExtent array length=" + (((ComputerSystem) getOriginalObject()).getStorageExtent() == null ? null : ((ComputerSystem) getOriginalObject()).getStorageExtent().length));
				if (((ComputerSystem) getOriginalObject()).getStorageExtent() != null && ((ComputerSystem) getOriginalObject()).getStorageExtent().length != 0) {
					foundNotNullAttr = true;
					logger.trace("storageExtent is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasSwapMemSize()) {
				logger.trace("swapMemSize=" + ((ComputerSystem) getOriginalObject()).getSwapMemSize());
					foundNotNullAttr = true;
					logger.trace("swapMemSize is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasSystemsCluster()) {
				logger.trace("systemsCluster=" + ((ComputerSystem) getOriginalObject()).getSystemsCluster());
				logger.trace("systemsCluster array length=" + (((ComputerSystem) getOriginalObject()).getSystemsCluster() == null ? null : ((ComputerSystem) getOriginalObject()).getSystemsCluster().length));
				if (((ComputerSystem) getOriginalObject()).getSystemsCluster() != null && ((ComputerSystem) getOriginalObject()).getSystemsCluster().length != 0) {
					foundNotNullAttr = true;
					logger.trace("systemsCluster is not null");
				return foundNotNullAttr;
				}
			}
			if (((ComputerSystem) getOriginalObject()).hasTimeZone()) {
				logger.trace("timeZone=" + ((ComputerSystem) getOriginalObject()).getTimeZone());
				if (((ComputerSystem) getOriginalObject()).getTimeZone() != null) {
					foundNotNullAttr = true;
					logger.trace("timeZone is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasType()) {
				logger.trace("type=" + ((ComputerSystem) getOriginalObject()).getType());
				if (((ComputerSystem) getOriginalObject()).getType() != null) {
					foundNotNullAttr = true;
					logger.trace("type is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasUncappedWeight()) {
				logger.trace("uncappedWeight=" + ((ComputerSystem) getOriginalObject()).getUncappedWeight());
					foundNotNullAttr = true;
					logger.trace("uncappedWeight is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasVirtualMachineState()) {
				logger.trace("virtualMachineState=" + ((ComputerSystem) getOriginalObject()).getVirtualMachineState());
					foundNotNullAttr = true;
					logger.trace("virtualMachineState is not null");
				return foundNotNullAttr;
				}
			// vmotionEnabled is a flag-only check. A stored false still counts as a non-null
			// attribute.
			if (((ComputerSystem) getOriginalObject()).hasVmotionEnabled()) {
				logger.trace("vmotionEnabled=" + ((ComputerSystem) getOriginalObject()).getVmotionEnabled());
					foundNotNullAttr = true;
					logger.trace("vmotionEnabled is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartAction()) {
				logger.trace("startAction=" + ((ComputerSystem) getOriginalObject()).getStartAction());
					foundNotNullAttr = true;
					logger.trace("startAction is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartDelay()) {
				logger.trace("startDelay=" + ((ComputerSystem) getOriginalObject()).getStartDelay());
					foundNotNullAttr = true;
					logger.trace("startDelay is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStartOrder()) {
				logger.trace("startOrder=" + ((ComputerSystem) getOriginalObject()).getStartOrder());
					foundNotNullAttr = true;
					logger.trace("startOrder is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStopAction()) {
				logger.trace("stopAction=" + ((ComputerSystem) getOriginalObject()).getStopAction());
					foundNotNullAttr = true;
					logger.trace("stopAction is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasStopDelay()) {
				logger.trace("stopDelay=" + ((ComputerSystem) getOriginalObject()).getStopDelay());
					foundNotNullAttr = true;
					logger.trace("stopDelay is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasWaitingForGuest()) {
				logger.trace("waitingForGuest=" + ((ComputerSystem) getOriginalObject()).getWaitingForGuest());
					foundNotNullAttr = true;
					logger.trace("waitingForGuest is not null");
				return foundNotNullAttr;
				}
			// CICategory needs a non-null value, while CIRole just below is accepted on its flag
			// alone.
			if (((ComputerSystem) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((ComputerSystem) getOriginalObject()).getCICategory());
				if (((ComputerSystem) getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((ComputerSystem) getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
					logger.trace("CIRole is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((ComputerSystem) getOriginalObject()).getAssetID());
				if (((ComputerSystem) getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((ComputerSystem) getOriginalObject()).getAssetTag());
				if (((ComputerSystem) getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((ComputerSystem) getOriginalObject()).getConfigLastUpdate());
				if (((ComputerSystem) getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;
						}
			}
			if (((ComputerSystem) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((ComputerSystem) getOriginalObject()).getGeneralCIRole());
				if (((ComputerSystem) getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
				return foundNotNullAttr;
						}
			}
			// The audit and lifecycle attributes up to primaryOwner are flag-only checks.
			if (((ComputerSystem) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((ComputerSystem) getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
					logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((ComputerSystem) getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
					logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((ComputerSystem) getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
					logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
				}
			if (((ComputerSystem) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((ComputerSystem) getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
					logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
				}
			// This is the last attribute checked. If it is unset or null, control leaves the try
			// block with foundNotNullAttr still false.
			if (((ComputerSystem) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((ComputerSystem) getOriginalObject()).getPrimaryOwner());
				if (((ComputerSystem) getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
				return foundNotNullAttr;
						}
			}
		} catch (Exception e) {
			// The exception is logged at error level with its stack trace and is not rethrown.
			// Callers therefore see false, not a failure.
			logger.error(e.toString(), e);
		}

		// Reached only when no check returned early. The value is always false here.
		return foundNotNullAttr;
	}
}
