package com.seldelor.platform.model.topology.app.dependencies;

public interface IpDependency extends TransactionalDependency {
}
