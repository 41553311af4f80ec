/*
 * Declares the client-side presentation operations: detail panels and their tabs, graph and tree
 * topology views, node information, templates, comparisons of model objects, and lookups of
 * impacted business applications and services. Every method can throw ApiException.
 */
package com.seldelor.proxy.api.client.presentation;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.api.client.ApiBase;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface PresentationApi extends ApiBase {
    /**
     * In PresentationApiImpl this form uses the current locale from LocaleCoordinator and passes
     * true as the flag, so it gives the same result as getDetailsPanel(ref, locale, true).
     */
    DetailPanelModel getDetailsPanel(ObjectRef ref) throws ApiException;

    DetailPanelModel getDetailsPanel(ObjectRef ref, boolean b) throws ApiException;

    /**
     * Sends an existing tab back to the server with a requested locale and returns the tab the
     * server gives back.
     */
    DetailPanelTab fetchTabData(DetailPanelTab detailPanelTab, Locale requestedLocale) throws ApiException;

    DetailPanelModel getDetailsPanel(ObjectRef ref, Locale locale) throws ApiException;

    DetailPanelModel getDetailsPanel(ObjectRef ref, Locale locale, boolean b) throws ApiException;

    /**
     * Deprecated; getGraphView takes the same kind of ViewDefiner and returns a TopologyGraphModel
     * instead of an ImageStream.
     */
    @Deprecated
    ImageStream getGraphViewImage(ViewDefiner view) throws ApiException;

    TopologyGraphModel getGraphView(ViewDefiner graphView) throws ApiException;

    Map getNodeInfoMap() throws ApiException;

    List<Template> getTemplates() throws ApiException;

    TopologyTreeModel getTreeView(ViewDefiner treeView) throws ApiException;

    /**
     * Compares one object reference against an array of references under the given options; the
     * next overload does the same with model objects instead of references.
     */
    ComparisonResult compare(ObjectRef obj1, ObjectRef[] objs, CompareOptions opts) throws ApiException;

    ComparisonResult compare(ModelObject left, ModelObject[] right, CompareOptions opts) throws ApiException;

    /**
     * Both impact lookups take object GUIDs; PresentationApiImpl resolves them at the session's
     * version.
     */
    Application[] findImpactedBusinessApplications(Guid[] objects) throws ApiException;

    BusinessSystem[] findImpactedBusinessServices(Guid[] objects) throws ApiException;
}
