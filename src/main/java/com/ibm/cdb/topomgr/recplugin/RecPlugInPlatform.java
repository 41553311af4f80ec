package com.ibm.cdb.topomgr.recplugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Runs the reconciliation plug-ins installed with the server on the objects about to be stored.
 * A plug-in implements RecPlugInPlatform.RecPlugIn and is declared as a service
 * (META-INF/services/com.ibm.cdb.topomgr.recplugin.RecPlugInPlatform$RecPlugIn).
 */
public class RecPlugInPlatform {

	private static final Logger log_ = LogFactory.getLogger(RecPlugInPlatform.class);

	/**
	 * One reconciliation plug-in.
	 */
	public interface RecPlugIn {
		/**
		 * Looks at (and may change) the objects about to be stored; the answer is one of the
		 * RecPlugInDefines values, with the objects to store for STORE.
		 */
		RecPlugInReturnAction run(TopologyActionContext ctx, ModelObject[] moArray) throws Exception;
	}

	private final List<RecPlugIn> plugIns_;

	private RecPlugInPlatform(List<RecPlugIn> plugIns) {
		plugIns_ = plugIns;
	}

	/**
	 * A platform over the installed plug-ins, or null when none is installed.
	 */
	public static RecPlugInPlatform getRecPlugInPlatform() {
		List<RecPlugIn> plugIns = new ArrayList<RecPlugIn>();
		for (RecPlugIn plugIn : ServiceLoader.load(RecPlugIn.class)) {
			log_.info("Reconciliation plug-in found: " + plugIn.getClass().getName());
			plugIns.add(plugIn);
		}
		return plugIns.isEmpty() ? null : new RecPlugInPlatform(plugIns);
	}

	/**
	 * Runs the plug-ins in order. A STORE answer hands its objects to the next plug-in; IGNORE
	 * or ABORT ends the run at once. A plug-in that fails is logged and skipped.
	 */
	public RecPlugInReturnAction runPlugIns(TopologyActionContext ctx, ModelObject[] moArray) {
		RecPlugInReturnAction result = new RecPlugInReturnAction();
		result.setAction(RecPlugInDefines.NOACTION);
		ModelObject[] objects = moArray;
		for (RecPlugIn plugIn : plugIns_) {
			RecPlugInReturnAction action;
			try {
				action = plugIn.run(ctx, objects);
			} catch (Exception e) {
				log_.error("Reconciliation plug-in " + plugIn.getClass().getName() + " failed", e);
				continue;
			}
			if (null == action)
				continue;
			switch (action.getAction()) {
			case RecPlugInDefines.STORE:
				objects = action.getMoArray();
				result.setAction(RecPlugInDefines.STORE);
				result.setMoArray(objects);
				break;
			case RecPlugInDefines.IGNORE:
			case RecPlugInDefines.ABORT:
				return action;
			case RecPlugInDefines.DISCARD:
				if (RecPlugInDefines.NOACTION == result.getAction())
					result.setAction(RecPlugInDefines.DISCARD);
				break;
			default:
				break;
			}
		}
		return result;
	}
}
