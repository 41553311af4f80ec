package com.seldelor.platform.service;

/**
 * Management interface of the bean that controls the lifecycle of one server JVM; the
 * application context is searched for beans of this type to find the JVMs it defines.
 */
public interface ServiceLifecycleMBean {
}
