package com.seldelor.platform.model.topology.app.web;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.web.WebModule
 */
public interface CGIScript extends WebModule {
}
