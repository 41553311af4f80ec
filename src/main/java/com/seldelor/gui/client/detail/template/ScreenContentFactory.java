/*
 * Chooses the Swing building blocks for a detail screen from layout codes carried in the
 * presentation model. getGenerator maps a tab's panel layout to the ScreenContentGenerator that
 * arranges that tab's panels, and getPanel maps one table's layout string to the DetailsTabPanel
 * that renders it. Both methods are static and keep no state between calls; the logger is the only
 * shared field.
 */
package com.seldelor.gui.client.detail.template;

import com.seldelor.gui.client.detail.panellayout.DetailsTabPanel;
import com.seldelor.gui.client.detail.panellayout.DoubleColumnNameValuePanel;
import com.seldelor.gui.client.detail.panellayout.SingleColumnNameValuePanel;
import com.seldelor.gui.client.detail.panellayout.TablePanel;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.api.presentation.common.DetailPanelTab;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.PanelLayout;
import com.seldelor.proxy.api.presentation.detail.TableLayout;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.util.List;

/**
 * Factory class for returning instances of ScreenContentGenerator and DetailsTabPanel objects.
 */
public class ScreenContentFactory {
    private static final Logger logger = LogFactory.getSimpleLogger("ScreenContentFactory");

    /**
     * Returns an instance of <code>ScreenContentGenerator</code> based on the <code>tabType</code> specified.
     */
    public static ScreenContentGenerator getGenerator(Guid id, List tabDataList, DetailPanelTab tab, long version) {
        // The tab type's layout value is turned into a PanelLayout constant. Any constant not
        // named in the cases below gets the horizontal arrangement, so getGenerator returns a
        // generator for every constant.
        PanelLayout layout = PanelLayout.get(tab.getTabType().getLayout());
        ScreenContentGenerator generator = null;
        switch (layout) {
            case HORIZONTAL_PANELS:
                // Every generator receives the same four arguments, so a new layout case only
                // needs a class with that constructor.
                generator = new HorizontalPanels(id, tabDataList, tab, version);
                break;
            case ONE_OVER_TWO_PANELS:
                generator = new OneOverTwoPanels(id, tabDataList, tab, version);
                break;
            case TWO_OVER_ONE_PANELS:
                generator = new TwoOverOnePanels(id, tabDataList, tab, version);
                break;
            case TWO_OVER_TWO_PANELS:
                generator = new TwoOverTwoPanels(id, tabDataList, tab, version);
                break;
            case VERTICAL_PANELS:
                generator = new VerticalPanels(id, tabDataList, tab, version);
                break;
            default: // Use Horizontal Panels as the default layout.
                generator = new HorizontalPanels(id, tabDataList, tab, version);
                break;
        }
        return generator;
    }

    /**
     * Returns an instance of a <code>DetailsTabPanel</code> based on the specified layout.
     */
    public static DetailsTabPanel getPanel(Guid id, TableContent tableContent, boolean isFirst, long version,
                                           DetailTableModel tab) {
        if (tableContent == null)
            logger.error(GuiClientLocalizedMessages.getString("ScreenContentFactory.E.1"));
        String layoutString = tableContent.getLayout();
        // The layout string from the table content picks one of three panel types, each built from
        // the same id, first-panel flag, version and table model.
        TableLayout layout = TableLayout.get(layoutString);
        DetailsTabPanel dtp = null;
        switch (layout) {
            case TABLE:
                dtp = new TablePanel(id, isFirst, version, tab);
                break;
            case SINGLE_COLUMN_NAME_VALUE:
                dtp = new SingleColumnNameValuePanel(id, isFirst, version, tab);
                break;
            case DOUBLE_COLUMN_NAME_VALUE:
                dtp = new DoubleColumnNameValuePanel(id, isFirst, version, tab);
                break;
            // A TableLayout constant other than the three above leaves dtp null, so callers of
            // getPanel must handle a null panel.
            default:
                break;
        }
        return dtp;
    }
}
