package com.seldelor.platform.model.topology.app.dependencies;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency
 */
public interface IpDependency extends TransactionalDependency {
}
