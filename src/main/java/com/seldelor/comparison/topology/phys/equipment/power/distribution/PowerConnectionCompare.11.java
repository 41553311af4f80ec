package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two PowerConnection model objects attribute by attribute, adding PowerConnection's own
 * attributes on top of what PhysicalEquipmentCompare already compares.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {
	private static Logger logger = LogFactory
			.getLogger(PowerConnectionCompare.class);

			@Override
			public ObjectCompareResults compareObject(ICompare o,
				boolean includeDynamic, boolean includeDeep) {
				// A fresh map per top-level call, so pairs recorded by an earlier, unrelated
				// comparison never short-circuit this one.
				return compareObject(o, includeDynamic, includeDeep,
					new TwoDimensionalMap());

			}

				@Override
				public ObjectCompareResults compareObject(ICompare o,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				// Both originals are cast to ModelObject without a check, so a non-ModelObject
				// original throws ClassCastException here, before any comparison starts.
				ModelObject thisOriginalObject = (ModelObject) getOriginalObject();
				ModelObject thatOriginalObject = (ModelObject) o.getOriginalObject();
				String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
					thisOriginalObject).getName();
				String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
					thatOriginalObject).getName();

				// The guid lookups are only for the debug line; any failure there is logged and
				// the comparison goes on.
				try
				{
				logger.debug("****** compareObject called for this object " +
					leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
				}
				catch (Exception e)
				{
					logger.error(e.toString(), e);
				}

				//check if this and o have been compared before
				if (refMap.get(this, o) != null)
				{
				logger.debug("this " + this + " and o " + o +
						" have been compared already");
				// This cast is unguarded, unlike the one further down, so a repeated pair whose o
				// is not a PowerConnectionCompare throws ClassCastException instead of returning.
				return new com.seldelor.comparison.ObjectCompareResults(
						this.getOriginalObject(),
						((com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare) o).
						getOriginalObject());

				}
				// Both calls discard their return value and are kept only for whatever
				// getAllAttributes does to the model object before the inherited comparison reads
				// it.
				thisOriginalObject.getAllAttributes();

				thatOriginalObject.getAllAttributes();
				// The superclass compares the inherited attributes first; its results object is
				// then extended by the calls below, so it must be created before them.
				ObjectCompareResults results = super.compareObject(o,
						includeDynamic, includeDeep, refMap);

				PowerConnectionCompare obj; // typed this obj, initialized in try catch

				// If o is some other ICompare type, only the inherited comparison is returned and
				// none of the PowerConnection-specific attributes are compared.
				try {
					obj = (PowerConnectionCompare)o; 
				} catch (Exception ex) {
					return results;
				}
				
				// Each call records its attribute's differences in the shared results object. The
				// order is alphabetical by attribute name, which sets the order in which
				// differences are added.
				compareAttribute_auxiliarypowerdistributionunit(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_battery(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionFlowDirection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionLeg(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionMaxVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionOperationalFrequency(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionOperationalVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionPowerFactor(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionPowerType(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSupportedFrequency(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSupportedVoltage(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSwitchState(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectionSwitchType(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorCode(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorPolarity(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_connectorSize(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_constantCurrent(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_containingEquipment(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_drawingPowerBus(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_drawingPowerConnection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_feedingPowerBus(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_feedingPowerConnection(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_hasBreaker(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_lastTripTime(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_poweringSource(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_primarypowerdistributionunit(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_transferswitch(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_transformer(obj,results,includeDynamic,includeDeep,refMap);
				compareAttribute_uninterruptiblepowersupply(obj,results,includeDynamic,includeDeep,refMap);

				return results;
				}

			/**
			 * Returns true as soon as any one PowerConnection attribute is set, testing them in
			 * the same order as compareObject. The includeDynamic and includeDeep flags are not
			 * used in this check.
			 */
			@Override
			public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
				boolean foundNotNullAttr = false;
				getOriginalObject();
				logger.trace("hasNotNullAttr() - this original object: "+ (PowerConnection) getOriginalObject());
				// Any exception in the checks below is logged, and the method returns whatever
				// foundNotNullAttr holds at that point, which is false because every true result
				// returns at once.
				try{

				// Object-valued attributes need both hasX() and a non-null value before they count
				// as set.
				if (((PowerConnection) getOriginalObject()).hasAuxiliarypowerdistributionunit() )
				{
					logger.trace("auxiliarypowerdistributionunit=" + ((PowerConnection) getOriginalObject()).getAuxiliarypowerdistributionunit());
					if (((PowerConnection) getOriginalObject()).getAuxiliarypowerdistributionunit() != null)
					{
						foundNotNullAttr = true;
						logger.trace("auxiliarypowerdistributionunit is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasBattery() )
				{
					logger.trace("battery=" + ((PowerConnection) getOriginalObject()).getBattery());
					if (((PowerConnection) getOriginalObject()).getBattery() != null)
					{
						foundNotNullAttr = true;
						logger.trace("battery is not null");
						return foundNotNullAttr;
					}	
				}


				// This attribute counts as set once hasConnectionFlowDirection() is true, with no
				// null test on the value. The attributes handled the same way are connectionLeg,
				// connectionMaxVoltage, connectionOperationalFrequency,
				// connectionOperationalVoltage, connectionPowerFactor, connectionPowerType,
				// connectionSwitchState, connectionSwitchType, constantCurrent, hasBreaker and
				// lastTripTime.
				if (((PowerConnection) getOriginalObject()).hasConnectionFlowDirection() )
				{
					logger.trace("connectionFlowDirection=" + ((PowerConnection) getOriginalObject()).getConnectionFlowDirection());
					foundNotNullAttr = true;
					logger.trace("connectionFlowDirection is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionLeg() )
				{
					logger.trace("connectionLeg=" + ((PowerConnection) getOriginalObject()).getConnectionLeg());
					foundNotNullAttr = true;
					logger.trace("connectionLeg is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionMaxVoltage() )
				{
					logger.trace("connectionMaxVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionMaxVoltage());
					foundNotNullAttr = true;
					logger.trace("connectionMaxVoltage is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionOperationalFrequency() )
				{
					logger.trace("connectionOperationalFrequency=" + ((PowerConnection) getOriginalObject()).getConnectionOperationalFrequency());
					foundNotNullAttr = true;
					logger.trace("connectionOperationalFrequency is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionOperationalVoltage() )
				{
					logger.trace("connectionOperationalVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionOperationalVoltage());
					foundNotNullAttr = true;
					logger.trace("connectionOperationalVoltage is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionPowerFactor() )
				{
					logger.trace("connectionPowerFactor=" + ((PowerConnection) getOriginalObject()).getConnectionPowerFactor());
					foundNotNullAttr = true;
					logger.trace("connectionPowerFactor is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionPowerType() )
				{
					logger.trace("connectionPowerType=" + ((PowerConnection) getOriginalObject()).getConnectionPowerType());
					foundNotNullAttr = true;
					logger.trace("connectionPowerType is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionSupportedFrequency() )
				{
					logger.trace("connectionSupportedFrequency=" + ((PowerConnection) getOriginalObject()).getConnectionSupportedFrequency());
					if (((PowerConnection) getOriginalObject()).getConnectionSupportedFrequency() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectionSupportedFrequency is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionSupportedVoltage() )
				{
					logger.trace("connectionSupportedVoltage=" + ((PowerConnection) getOriginalObject()).getConnectionSupportedVoltage());
					if (((PowerConnection) getOriginalObject()).getConnectionSupportedVoltage() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectionSupportedVoltage is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionSwitchState() )
				{
					logger.trace("connectionSwitchState=" + ((PowerConnection) getOriginalObject()).getConnectionSwitchState());
					foundNotNullAttr = true;
					logger.trace("connectionSwitchState is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectionSwitchType() )
				{
					logger.trace("connectionSwitchType=" + ((PowerConnection) getOriginalObject()).getConnectionSwitchType());
					foundNotNullAttr = true;
					logger.trace("connectionSwitchType is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasConnectorCode() )
				{
					logger.trace("connectorCode=" + ((PowerConnection) getOriginalObject()).getConnectorCode());
					if (((PowerConnection) getOriginalObject()).getConnectorCode() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorCode is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasConnectorPolarity() )
				{
					logger.trace("connectorPolarity=" + ((PowerConnection) getOriginalObject()).getConnectorPolarity());
					if (((PowerConnection) getOriginalObject()).getConnectorPolarity() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorPolarity is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasConnectorSize() )
				{
					logger.trace("connectorSize=" + ((PowerConnection) getOriginalObject()).getConnectorSize());
					if (((PowerConnection) getOriginalObject()).getConnectorSize() != null)
					{
						foundNotNullAttr = true;
						logger.trace("connectorSize is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasConstantCurrent() )
				{
					logger.trace("constantCurrent=" + ((PowerConnection) getOriginalObject()).getConstantCurrent());
					foundNotNullAttr = true;
					logger.trace("constantCurrent is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasContainingEquipment() )
				{
					// The array's length is read in the log line before the null test below, so a
					// null array with hasContainingEquipment() true throws NullPointerException,
					// which the catch logs before the method returns false.
					logger.trace("containingEquipment=" + ((PowerConnection) getOriginalObject()).getContainingEquipment());
					logger.trace("containingEquipment array length=" + ((PowerConnection) getOriginalObject()).getContainingEquipment().length);
					// Array attributes count as set only when they are non-null and non-empty. For
					// example, a present but zero-length containingEquipment is skipped and the
					// next attribute is checked.
					if (((PowerConnection) getOriginalObject()).getContainingEquipment() != null && 
					((PowerConnection) getOriginalObject()).getContainingEquipment().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("containingEquipment is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasDrawingPowerBus() )
				{
					logger.trace("drawingPowerBus=" + ((PowerConnection) getOriginalObject()).getDrawingPowerBus());
					if (((PowerConnection) getOriginalObject()).getDrawingPowerBus() != null)
					{
						foundNotNullAttr = true;
						logger.trace("drawingPowerBus is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasDrawingPowerConnection() )
				{
					logger.trace("drawingPowerConnection=" + ((PowerConnection) getOriginalObject()).getDrawingPowerConnection());
					if (((PowerConnection) getOriginalObject()).getDrawingPowerConnection() != null)
					{
						foundNotNullAttr = true;
						logger.trace("drawingPowerConnection is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasFeedingPowerBus() )
				{
					logger.trace("feedingPowerBus=" + ((PowerConnection) getOriginalObject()).getFeedingPowerBus());
					// The length is logged before the null test here too, so a null
					// feedingPowerBus throws and ends the scan with false.
					logger.trace("feedingPowerBus array length=" + ((PowerConnection) getOriginalObject()).getFeedingPowerBus().length);
					if (((PowerConnection) getOriginalObject()).getFeedingPowerBus() != null && 
					((PowerConnection) getOriginalObject()).getFeedingPowerBus().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("feedingPowerBus is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasFeedingPowerConnection() )
				{
					logger.trace("feedingPowerConnection=" + ((PowerConnection) getOriginalObject()).getFeedingPowerConnection());
					if (((PowerConnection) getOriginalObject()).getFeedingPowerConnection() != null)
					{
						foundNotNullAttr = true;
						logger.trace("feedingPowerConnection is not null");
						return foundNotNullAttr;
					}	
				}


				// The accessor named hasHasBreaker() tests whether the hasBreaker attribute is
				// present. It is separate from the attribute's own value, which comes from
				// getHasBreaker().
				if (((PowerConnection) getOriginalObject()).hasHasBreaker() )
				{
					logger.trace("hasBreaker=" + ((PowerConnection) getOriginalObject()).getHasBreaker());
					foundNotNullAttr = true;
					logger.trace("hasBreaker is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasLastTripTime() )
				{
					logger.trace("lastTripTime=" + ((PowerConnection) getOriginalObject()).getLastTripTime());
					foundNotNullAttr = true;
					logger.trace("lastTripTime is not null");
					return foundNotNullAttr;
				}


				if (((PowerConnection) getOriginalObject()).hasPoweringSource() )
				{
					logger.trace("poweringSource=" + ((PowerConnection) getOriginalObject()).getPoweringSource());
					// The length is logged before the null test, so a null poweringSource also
					// ends the scan through the catch.
					logger.trace("poweringSource array length=" + ((PowerConnection) getOriginalObject()).getPoweringSource().length);
					if (((PowerConnection) getOriginalObject()).getPoweringSource() != null && 
					((PowerConnection) getOriginalObject()).getPoweringSource().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("poweringSource is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasPrimarypowerdistributionunit() )
				{
					logger.trace("primarypowerdistributionunit=" + ((PowerConnection) getOriginalObject()).getPrimarypowerdistributionunit());
					if (((PowerConnection) getOriginalObject()).getPrimarypowerdistributionunit() != null)
					{
						foundNotNullAttr = true;
						logger.trace("primarypowerdistributionunit is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasTransferswitch() )
				{
					logger.trace("transferswitch=" + ((PowerConnection) getOriginalObject()).getTransferswitch());
					if (((PowerConnection) getOriginalObject()).getTransferswitch() != null)
					{
						foundNotNullAttr = true;
						logger.trace("transferswitch is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasTransformer() )
				{
					logger.trace("transformer=" + ((PowerConnection) getOriginalObject()).getTransformer());
					if (((PowerConnection) getOriginalObject()).getTransformer() != null)
					{
						foundNotNullAttr = true;
						logger.trace("transformer is not null");
						return foundNotNullAttr;
					}	
				}


				if (((PowerConnection) getOriginalObject()).hasUninterruptiblepowersupply() )
				{
					logger.trace("uninterruptiblepowersupply=" + ((PowerConnection) getOriginalObject()).getUninterruptiblepowersupply());
					if (((PowerConnection) getOriginalObject()).getUninterruptiblepowersupply() != null)
					{
						foundNotNullAttr = true;
						logger.trace("uninterruptiblepowersupply is not null");
						return foundNotNullAttr;
					}	
				}

			}
			catch (Exception e)
			{logger.error(e.toString(), e);}

	       	// The method reaches this point only when no attribute counted as set or an exception
	       	// was caught, so the value returned here is always false.
	       	return foundNotNullAttr;
	   		}
	}
