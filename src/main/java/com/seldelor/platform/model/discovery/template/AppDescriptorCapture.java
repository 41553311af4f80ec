/*
 * FileCapture subtype with no members; it differs by type alone.
 */
package com.seldelor.platform.model.discovery.template;

public interface AppDescriptorCapture extends FileCapture {
}
