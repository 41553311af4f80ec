package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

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

}
