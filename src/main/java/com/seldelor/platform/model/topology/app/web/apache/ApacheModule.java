package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.WebModule;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebModule
 */
public interface ApacheModule extends WebModule {
}
