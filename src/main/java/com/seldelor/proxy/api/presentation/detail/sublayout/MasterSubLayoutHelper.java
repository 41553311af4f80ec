package com.seldelor.proxy.api.presentation.detail.sublayout;

import com.seldelor.platform.model.ModelObject;

/**
 * Master sub layout helper that, based on registered subHelpers finds out sub-layout name. Invoke subHelpers one by
 * one, until one returns not null subLayout name.
 */
public class MasterSubLayoutHelper implements SubLayoutHelper {
    /**
     * Order matters: the first helper returning non-null wins, so the OS helper takes precedence
     * over every type-specific helper after it.
     */
    private static SubLayoutHelper[] helpers = {
                                                new OsSubLayoutHelper(),
                                                new ExchangeSubLayoutHelper(),
                                                new CMClusterSubLayoutHelper(),
                                                new JBossSubLayoutHelper(),
                                                new XenSubLayoutHelper(),
                                                new OracleVmSublayoutHelper(),
                                                new UCSDomainSubLayoutHelper() };

    @Override
    public String getSubLayout(ModelObject modelObject) {
        String subLayout;
        // Returns null when every helper declines, including for a null modelObject, since each
        // helper's instanceof check fails on null.
        for (SubLayoutHelper helper : helpers) {
            subLayout = helper.getSubLayout(modelObject);
            if (subLayout != null) {
                return subLayout;
            }
        }
        return null;
    }
}
