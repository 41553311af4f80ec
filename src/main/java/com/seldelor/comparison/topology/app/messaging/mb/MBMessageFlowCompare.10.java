package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBMessageFlowCompare extends SDeployableComponentCompare
{
	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);

	/**
	 * This object is the left side and obj is the right. A side counts only if its has-check is
	 * true, and an absent side is reported as null in the result. A result is added when exactly
	 * one side has the value or when both have it with different values; nothing is added when
	 * neither has it.
	 */
	void compareAttribute_statisticsSnapshotThreadDataLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasStatisticsSnapshotThreadDataLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasStatisticsSnapshotThreadDataLevel();

			// When both has-checks are false the attribute is skipped entirely, even if the
			// getters would return values.
			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotThreadDataLevel" );

					results.addNestedResults( "statisticsSnapshotThreadDataLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevel(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_statisticsSnapshotThreadDataLevelType( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() != ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = statisticsSnapshotThreadDataLevelType" );

					results.addNestedResults( "statisticsSnapshotThreadDataLevelType",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getStatisticsSnapshotThreadDataLevelType(), ((MBMessageFlow)obj.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Unlike the level attributes, this value is held as an Object, and a present attribute whose
	 * getter returns null is treated the same as an absent one.
	 */
	void compareAttribute_traceFilter( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasTraceFilter() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getTraceFilter();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasTraceFilter() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getTraceFilter();
				logger.debug("right=" + right);
			}

			// Neither side present, or both present but null, adds no entry.
			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = traceFilter" );

					results.addNestedResults( "traceFilter", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Same rules as the other primitive attributes: the has-checks decide presence, and the values
	 * are compared with != only when both sides are present.
	 */
	void compareAttribute_traceLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasTraceLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasTraceLevel();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getTraceLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getTraceLevel() != ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = traceLevel" );

					results.addNestedResults( "traceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getTraceLevel(), ((MBMessageFlow)obj.getOriginalObject()).getTraceLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Presence is decided both by the has-check and by a non-null value, as for traceFilter.
	 */
	void compareAttribute_userTraceFilter( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasUserTraceFilter() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getUserTraceFilter();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasUserTraceFilter() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getUserTraceFilter();
				logger.debug("right=" + right);
			}

			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = userTraceFilter" );

					results.addNestedResults( "userTraceFilter", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_userTraceLevel( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasUserTraceLevel();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasUserTraceLevel();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel() != ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = userTraceLevel" );

					results.addNestedResults( "userTraceLevel",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getUserTraceLevel(), ((MBMessageFlow)obj.getOriginalObject()).getUserTraceLevel() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * The running flag follows the same presence rules, so a flow that reports the flag on only
	 * one side is recorded with null on the other.
	 */
	void compareAttribute_isRunning( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((MBMessageFlow)getOriginalObject()).hasIsRunning();
			boolean right = ((MBMessageFlow)obj.getOriginalObject()).hasIsRunning();

			if ( left || right )
			{
				if ( !left && right )
				{
					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( null, ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() ) );
				}
				else if ( left && !right )
				{
					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getIsRunning(), null ) );
				}
				else if ( ((MBMessageFlow)getOriginalObject()).getIsRunning() != ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = isRunning" );

					results.addNestedResults( "isRunning",
					new PrimitiveCompareResults( ((MBMessageFlow)getOriginalObject()).getIsRunning(), ((MBMessageFlow)obj.getOriginalObject()).getIsRunning() ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * The description is compared with equals, so any difference in its content produces a result.
	 */
	void compareAttribute_longDesc( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasLongDesc() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getLongDesc();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasLongDesc() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getLongDesc();
				logger.debug("right=" + right);
			}

			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "longDesc", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "longDesc", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = longDesc" );

					results.addNestedResults( "longDesc", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * The uuid is compared like the other Object attributes: a uuid present on only one side is
	 * reported with null on the other.
	 */
	void compareAttribute_uuid( MBMessageFlowCompare obj, ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;

			if ( ((MBMessageFlow)getOriginalObject()).hasUuid() )
			{
				left = ((MBMessageFlow)getOriginalObject()).getUuid();
				logger.debug("left=" + left);
			}
			if ( ((MBMessageFlow)obj.getOriginalObject()).hasUuid() )
			{
				right = ((MBMessageFlow)obj.getOriginalObject()).getUuid();
				logger.debug("right=" + right);
			}

			if ( left != null || right != null )
			{
				if ( left == null )
				{
					results.addNestedResults( "uuid", new PrimitiveCompareResults( null, right ) );
				}
				else if ( right == null )
				{
					results.addNestedResults( "uuid", new PrimitiveCompareResults( left, null ) );
				}
				else if ( !left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = uuid" );

					results.addNestedResults( "uuid", new PrimitiveCompareResults( left, right ) );
				}
			}
		}
		catch ( Exception e )
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	*
	* Compare the object
	*/
	@Override
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
	{
		// Each top-level comparison starts with a new, empty map, so pairs remembered by an
		// earlier comparison do not carry over.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
	/**
	*
	* Compare the object
	*/
	@Override
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups sit outside the try, so a failure to resolve either interface propagates
		// to the caller. The names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			// Only the log message is guarded, so a failure while building it is logged and the
			// comparison still goes ahead.
			logger.debug( "****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		}
		catch( Exception e )
		{
			logger.error(e.toString(),e);
		}

		// ignore comparing objects that have already been compared
		if (refMap.get(this,o) != null)
		{
			// The returned results hold both original objects but no nested entries.
			logger.debug("this "+this+" and o "+o+" have "+"been compared already");
			return new ObjectCompareResults(getOriginalObject(), ((MBMessageFlowCompare)o).getOriginalObject());
		}

		// Both calls are made only for their side effect on the model objects; the returned values
		// are discarded. They run before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes first and returns the results object;
		// every attribute check below adds its nested entries to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		MBMessageFlowCompare obj = null;
		try
		{
			// If the other side is not an MBMessageFlowCompare, only the inherited results are
			// returned and none of the message-flow attributes are compared.
			obj = (MBMessageFlowCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Each call adds a nested result only when the attribute differs, so equal attributes
		// leave no entry. The calls run in this fixed order, and a failure in one is logged inside
		// it and does not stop the rest.
		compareAttribute_MBVersion( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_additionalInstances( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_barFile( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_barFileName( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_commitCount( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_commitInterval( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_coordinatedTransaction( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployTime( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployedPolicySetBindings( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_deployedPolicySets( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_fullName( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_keywords( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_messageFlowExecutionGroup( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_messageFlowNodes( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_propertyEntities( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_queues( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveAccountingOrigin( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveActiveStatusState( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveNodeDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveNodeDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveOutputFormat( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveStatus( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveThreadDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsArchiveThreadDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotAccountingOrigin( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotActiveStatusState( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotNodeDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotNodeDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotOutputFormat( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotStatus( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotThreadDataLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_statisticsSnapshotThreadDataLevelType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_traceFilter( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_traceLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_userTraceFilter( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_userTraceLevel( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_isRunning( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_longDesc( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_uuid( obj, results, includeDynamic, includeDeep, refMap );

		return results;
	}

}
