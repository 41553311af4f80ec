/*
 * One module mapping, pairing a getter name with an existence-checker name.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

public interface ModuleMapping {

    String getGetter();

    void setGetter(String value);

    String getExistenceChecker();

    void setExistenceChecker(String value);
}
