/*
 * Implements PresentationApi as a thin client over a remote presentation server. The constructor
 * takes the server stub from the session's connection. Each method then forwards its arguments,
 * with the inherited session id in front, to the matching remote call and returns the result
 * unchanged. Remote failures are logged and rethrown as ApiException, so callers see no
 * RemoteException; some methods keep the original exception as the cause, others keep only its
 * text. The default locale comes from LocaleCoordinator, and the version for impact lookups comes
 * from the session.
 */
package com.seldelor.proxy.api.client.presentation;

import com.seldelor.comparison.CompareOptions;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiConnectionImpl;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.DataApiImpl;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.api.server.PresentationServerInterface;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PresentationApiImpl extends DataApiImpl implements PresentationApi {
    private static final Logger logger = LogFactory.getLogger(PresentationApi.class);
    /**
     * Every call goes through this stub; it is assigned once in the constructor and never
     * reassigned.
     */
    protected PresentationServerInterface presentationServer_ = null;

    public PresentationApiImpl(ApiSession sess) {
        super(sess);
        // The cast requires the session's connection to be an ApiConnectionImpl; any other
        // connection type throws ClassCastException here, before the object is usable.
        this.presentationServer_ = ((ApiConnectionImpl)sess.getConnection()).getPresentationApi();
    }

    public DetailPanelModel getDetailsPanel(ObjectRef ref) throws ApiException {
        // Delegates to the locale overload, which fixes the flag at true, so this is equivalent to
        // getDetailsPanel(ref, currentLocale, true).
        return this.getDetailsPanel(ref, LocaleCoordinator.getCurrentLocale());
    }

    public DetailPanelModel getDetailsPanel(ObjectRef ref, boolean b) throws ApiException {
        try {
            // The locale is read from LocaleCoordinator at call time, not cached. The ref is split
            // into its GUID and version; a null ref throws NullPointerException, which escapes
            // unwrapped because only RemoteException is caught.
            return this.presentationServer_.getDetailsPanel(this.session_id_, ref.getObjectGuid(), ref.getVersion(), LocaleCoordinator.getCurrentLocale(), b);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            // Only the message text travels with this ApiException; the full stack trace survives
            // in the log entry above.
            throw new ApiException(e.toString());
        }
    }

    public DetailPanelTab fetchTabData(DetailPanelTab detailPanelTab, Locale requestedLocale) throws ApiException {
        try {
            // The tab and locale are passed to the server as given, with no local check on either.
            return this.presentationServer_.fetchTabData(this.session_id_, detailPanelTab, requestedLocale);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public DetailPanelModel getDetailsPanel(ObjectRef ref, Locale locale) throws ApiException {
        try {
            // The flag is fixed at true here; callers that need false must use the three-argument
            // overload.
            return this.presentationServer_.getDetailsPanel(this.session_id_, ref.getObjectGuid(), ref.getVersion(), locale, true);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public DetailPanelModel getDetailsPanel(ObjectRef ref, Locale locale, boolean b) throws ApiException {
        try {
            return this.presentationServer_.getDetailsPanel(this.session_id_, ref.getObjectGuid(), ref.getVersion(), locale, b);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public ImageStream getGraphViewImage(ViewDefiner view) throws ApiException {
        try {
            return this.presentationServer_.getGraphViewImage(this.session_id_, view);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public TopologyGraphModel getGraphView(ViewDefiner graphView) throws ApiException {
        try {
            return this.presentationServer_.getGraphView(this.session_id_, graphView);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public TopologyTreeModel getTreeView(ViewDefiner treeView) throws ApiException {
        try {
            return this.presentationServer_.getTreeView(this.session_id_, treeView);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString());
        }
    }

    public Map getNodeInfoMap() throws ApiException {
        try {
            logger.debug("getNodeInfoMap() method");
            return this.presentationServer_.getNodeInfoMap(this.session_id_);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            // Unlike the detail-panel and view methods, this one passes e along as the cause.
            throw new ApiException(e.toString(), e);
        }
    }

    public ComparisonResult compare(ObjectRef obj1, ObjectRef[] objs, CompareOptions opts) throws ApiException {
        try {
            // Catches Exception, not just RemoteException, so runtime failures such as a
            // NullPointerException from a null argument are also logged and wrapped as
            // ApiException, with the original kept as the cause.
            return this.presentationServer_.compare(this.session_id_, obj1, objs, opts);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    public ComparisonResult compare(ModelObject left, ModelObject[] right, CompareOptions opts) throws ApiException {
        try {
            // Full model objects are sent to the server instead of references; error handling is
            // the same as in the reference-based overload.
            return this.presentationServer_.compare(this.session_id_, left, right, opts);
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    public Application[] findImpactedBusinessApplications(Guid[] objects) throws ApiException {
        try {
            // The version comes from the session, so every GUID in the array is resolved at that
            // same version. As in compare, any Exception is wrapped.
            return this.presentationServer_.findImpactedBusinessApplications(this.session_id_, objects, this.sess_.getVersion());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    public BusinessSystem[] findImpactedBusinessServices(Guid[] objects) throws ApiException {
        try {
            // Same lookup shape as findImpactedBusinessApplications, but only RemoteException is
            // caught, so runtime exceptions propagate unwrapped.
            return this.presentationServer_.findImpactedBusinessServices(this.session_id_, objects, this.sess_.getVersion());
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }

    public List<Template> getTemplates() throws ApiException {
        try {
            logger.debug("getTemplates() method");
            // Returns the server's list as received, with no filtering or copying here.
            return this.presentationServer_.getTemplates(this.session_id_);
        } catch (RemoteException e) {
            logger.error(e.toString(), e);
            throw new ApiException(e.toString(), e);
        }
    }
}
