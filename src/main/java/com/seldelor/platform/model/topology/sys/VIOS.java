/*
 * Names a kind of Function that adds no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

public interface VIOS extends Function {
}
