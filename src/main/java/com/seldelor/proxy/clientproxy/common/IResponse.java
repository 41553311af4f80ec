package com.seldelor.proxy.clientproxy.common;

import java.io.Serializable;

/**
 * Marks an object that is already in the form the client proxy sends to a client (a
 * client-side copy of a model object), so the proxy returns it as it is.
 */
public interface IResponse extends Serializable {
}
