/*
 * Declares the remote presentation operations of the server: detail panels, topology graph and
 * tree views, comparisons of model objects, and lookups of business applications and services
 * affected by given objects. Each method takes a session id first and declares RemoteException and
 * ApiException.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Provides access to the <i>Presentation Server</i> methods in
 * the DCM OM server.<br>
 * All of the methods require a valid session i.e. it must be created by the
 * {@link #login} method.
 */
public interface PresentationServerInterface {


    public DetailPanelModel getDetailsPanel(String sessionId, Guid objectGuid, long runId, boolean detailed)
    throws RemoteException, ApiException;

    /**
     * Same as the overload above but with an explicit Locale argument.
     */
    public DetailPanelModel getDetailsPanel(String sessionId, Guid objectGuid, long runId, 
    		Locale locale, boolean detailed)
    		throws RemoteException, ApiException;

    /**
     * Takes a detail panel tab and returns a DetailPanelTab, in the given locale.
     */
    public DetailPanelTab fetchTabData(String sessionId, DetailPanelTab tab, Locale locale)
    throws RemoteException, ApiException;


    /**
     * Driven by a ViewDefiner. Returns an ImageStream, where getGraphView returns a graph model.
     */
    public ImageStream getGraphViewImage(String sessionId,
            ViewDefiner viewDefiner) throws RemoteException, ApiException;

    public TopologyGraphModel getGraphView(String sessionId,
            ViewDefiner viewDefiner) throws RemoteException, ApiException;

    public TopologyTreeModel getTreeView(String sessionId,
            ViewDefiner viewDefiner) throws ApiException, RemoteException;

    /**
     * Returns a raw Map with no declared key or value types, so callers must cast entries.
     */
    public Map getNodeInfoMap(String sessionId) throws ApiException,
            RemoteException;

    public List<Template> getTemplates(String sessionId) throws ApiException, RemoteException;

	/**
	 * Compares a reference object with sources given as ObjectRefs. It can also throw
	 * ObjectClassMismatchException.
	 */
	public ComparisonResult compare(String sessionId,
			ObjectRef ref,
			ObjectRef[] sources, 
			CompareOptions options)
	throws ObjectClassMismatchException, ApiException, RemoteException;


	/**
	 * Same comparison, but takes model objects directly instead of references.
	 */
	public ComparisonResult compare(String sessionId,
			ModelObject currentModelObject,
			ModelObject[] objectsToCompareAgainst, 
			CompareOptions options)
	throws ObjectClassMismatchException, ApiException, RemoteException;


    /**
     * Both lookups take object guids and a run id.
     */
    public Application[] findImpactedBusinessApplications(String sessionId, Guid[] guids, long runId) throws ApiException, RemoteException;
    public BusinessSystem[] findImpactedBusinessServices(String sessionId, Guid[] guids, long runId) throws ApiException, RemoteException;
}
