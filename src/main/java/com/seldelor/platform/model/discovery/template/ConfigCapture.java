/*
 * FileCapture subtype that declares no members of its own.
 */
package com.seldelor.platform.model.discovery.template;

public interface ConfigCapture extends FileCapture {
}
