/*
 * Maps layout label strings to panel layout constants, falling back to the horizontal layout for
 * any name it does not recognise.
 */
package com.seldelor.proxy.api.presentation.detail;

public enum PanelLayout
{
    HORIZONTAL_PANELS("horizontalPanels"), VERTICAL_PANELS("verticalPanels"), ONE_OVER_TWO_PANELS(
            "oneOverTwoPanels"), TWO_OVER_ONE_PANELS("twoOverOnePanels"), TWO_OVER_TWO_PANELS(
            "twoOverTwoPanels");

    public final String label;

    private PanelLayout(String label)
    {
        this.label = label;
    }

    public static PanelLayout get(String name)
    {
        for (PanelLayout panelLayout : PanelLayout.values())
        {
            // The match is exact and case-sensitive, and a null name never matches.
            if (panelLayout.label.equals(name))
                return panelLayout;
        }
        // For example, "TwoOverTwoPanels" or null returns this default.
        return HORIZONTAL_PANELS;
    }
}
