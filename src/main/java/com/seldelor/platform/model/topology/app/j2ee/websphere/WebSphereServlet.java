/*
 * WebSphere marker subtype of Servlet that adds no members.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.Servlet;

public interface WebSphereServlet extends Servlet {
}
