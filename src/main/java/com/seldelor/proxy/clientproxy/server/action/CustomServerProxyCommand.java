package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.template.TemplateEngine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Server-side handlers for the custom server requests of the console: the discovery templates
 * (custom servers and computer systems) and the application templates, kept in the storage by the
 * template engine. Errors of the engine (a template that exists or does not exist, a filter that
 * is not valid) reach the console as user errors.
 */
public class CustomServerProxyCommand extends ProxyCommand {

    private static final Logger logger = LogFactory.getLogger("CustomServerModule");

    private static final TemplateEngine engine = new TemplateEngine();

    /**
     * @return every template, in their order (the console keeps those of the type it shows)
     */
    public Object getTemplates(Request request) throws UserException, RemoteException {
        return new ArrayList<Object>(TemplateEngine.getAllTemplatesOrdered(null));
    }

    public Object addTemplate(Request request) throws UserException, RemoteException {
        try {
            engine.addTemplate(((CustomServerRequest) request).getTemplate(), LocaleCoordinator.getCurrentLocale());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    public Object saveTemplate(Request request) throws UserException, RemoteException {
        try {
            engine.saveTemplate(((CustomServerRequest) request).getTemplate(), LocaleCoordinator.getCurrentLocale());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    public Object deleteTemplate(Request request) throws UserException, RemoteException {
        CustomServerRequest cr = (CustomServerRequest) request;
        try {
            engine.deleteTemplate(cr.getTemplateName(), cr.getTemplate().getType(), LocaleCoordinator.getCurrentLocale());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    public Object setTemplateOrdering(Request request) throws UserException, RemoteException {
        CustomServerRequest cr = (CustomServerRequest) request;
        try {
            engine.setTemplateOrdering(cr.getTemplateNames(), cr.getTemplateTypes());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }

    public Object getApplicationTemplates(Request request) throws UserException, RemoteException {
        try {
            return new ArrayList<Object>(engine.getApplicationTemplates());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * @return the guid of the new application template
     */
    public Object addApplicationTemplate(Request request) throws UserException, RemoteException {
        try {
            return engine.addApplicationTemplate(((CustomServerRequest) request).getApplicationTemplate(),
                    LocaleCoordinator.getCurrentLocale());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
    }

    /**
     * @return null: the console then finds the template's guid by its name
     */
    public Object saveApplicationTemplate(Request request) throws UserException, RemoteException {
        try {
            engine.saveApplicationTemplate(((CustomServerRequest) request).getApplicationTemplate(),
                    LocaleCoordinator.getCurrentLocale());
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage());
        }
        return null;
    }
}
