/*
 * Member-less FileCapture subtype, distinguished by its type.
 */
package com.seldelor.platform.model.discovery.template;

public interface ModuleCapture extends FileCapture {
}
