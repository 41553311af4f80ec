/*
 * Shows a detail model as a two-column name/value table, or as a "no data" label when every row is
 * blank. The init call drives writeTable, which builds a JCTable over a CollationDataSource and
 * registers it in the shared table list. It then applies display name, sizes, fonts, renderers,
 * selection and optional sorting, and finally per-cell styles, and adds the table to the panel
 * when asked. Per-cell styling turns list-popup values into combo-box cells, swapping their model
 * value for the raw data array. Protected hooks let subclasses change sizing, sorting, selection
 * mode, extra styles and the emptiness test.
 */
package com.seldelor.gui.client.detail.panellayout;

import com.seldelor.gui.client.detail.renderer.ListRenderer;
import com.seldelor.gui.client.detail.renderer.PatchRenderer;
import com.seldelor.gui.client.detail.renderer.TextAreaRenderer;
import com.seldelor.gui.client.detail.template.TableMouseListener;
import com.seldelor.gui.client.util.sitraka.CollationDataSource;
import com.seldelor.gui.client.util.sitraka.CollationSelectionListener;
import com.seldelor.gui.client.util.sitraka.SortLabelCellRenderer;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Profiler;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.ConfigFileGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.HTMLGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IncidentRecordGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PatchGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.RFCGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.SLAGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.SLOGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextAreaGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.visual.Constants;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.JCComponentCellRenderer;
import com.klg.jclass.cell.editors.JCComboBoxCellEditor;
import com.klg.jclass.cell.renderers.JCComboBoxCellRenderer;
import com.klg.jclass.cell.renderers.JCHTMLCellRenderer;
import com.klg.jclass.cell.renderers.JCWordWrapCellRenderer;
import com.klg.jclass.table.CellStyleModel;
import com.klg.jclass.table.JCCellStyle;
import com.klg.jclass.table.JCTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class SingleColumnNameValuePanel extends DetailsTabPanel
{
    private static final Logger logger = LogFactory.getSimpleLogger("SingleColumnNameValuePanel");
    protected Insets labelInset = new Insets(10,25, 10, 5);
    protected Insets otherInset = new Insets(0,0,0,0);
    /**
     * Holds the table built by the latest writeTable call; each call replaces it, while every
     * earlier table stays in tableList.
     */
    protected JCTable table = null;
    /**
     * Passed on to setTableProperties to decide whether sortFirstColumn runs; true unless the
     * model is a DetailTableModelImpl that reports otherwise.
     */
    protected boolean sorting = true; 
    
    public SingleColumnNameValuePanel(Guid id, boolean fillData, long version, DetailTableModel detailTableModel)
    {
        // Only a DetailTableModelImpl can turn off initial sorting; any other model keeps the
        // default of true.
        initValues(id, fillData, version, detailTableModel);
        if (detailTableModel instanceof DetailTableModelImpl)
        {
            this.sorting = ((DetailTableModelImpl) detailTableModel).getInitialSort();
        }
    }
    
    /**
     * Creates the list lazily, so callers get an empty list rather than null before any table has
     * been written.
     */
    @Override
    public List getTableList()
    {
        if (tableList == null)
        {
            tableList = new ArrayList(1);
        }
        
        return tableList;
    }
    
    /**
     * Leaves initValues uncalled, so the model and id are not set up by this constructor.
     */
    public SingleColumnNameValuePanel()
    {
        
    }
   
    /**
     * Synchronized so that concurrent calls cannot interleave building the table with setting
     * fillData. fillData becomes true only when the table was also added to the panel.
     */
    @Override
    public synchronized void init(boolean add)
    {
        writeTable(add);
        
        if (add)
            fillData = true;
    }
      
    /**
     * Adds the label to whatever layout the panel already has, and builds no table, so nothing is
     * added to tableList in this case.
     */
    protected void writeNoData()
    {
        String name = CommonUtil.getMessages().getMessage("no.data.for.table");
        JLabel emptyLabel = new JLabel(name);
        add(emptyLabel);
        validate();
        
    }
    
    protected void writeTable(boolean add)
    {
        // Any exception is logged and swallowed, so a failure part-way leaves the panel without a
        // table and the caller is not told.
        try
        {
            Profiler profiler = new Profiler(1);
            
            if (isTableEmpty())
            {
                writeNoData();
                return;
            }
            
            // A new table is created on every call; calling this twice adds a second table to
            // tableList and, with add set, a second component to the panel.
            table = new JCTable();
            table.addKeyListener(new JCTableCopyKeyAdapter());
            
            if (tableList == null)
            {
                tableList = new ArrayList(1);
            }
            tableList.add(table);
            
            CollationDataSource dataSource = new CollationDataSource(tableModel);
            table.setDataSource(dataSource);
        
            setTableProperties(table);
            
            TableMouseListener tableListener = new TableMouseListener(table);
            table.addMouseMotionListener(tableListener);
            
            // With add false the table is fully configured and listed in tableList but never
            // placed in this panel.
            if (add)
            {
                GridBagConstraints gbc = new GridBagConstraints();
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.BOTH;
                gbc.gridwidth = GridBagConstraints.REMAINDER;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                LayoutManager layout = getLayout();
                // The constraints only work under GridBagLayout, so any other layout is replaced
                // first. REMAINDER puts the table on its own row, and both weights of 1.0 let it
                // take all spare space.
                if (!(layout instanceof GridBagLayout))
                {
                    layout = new GridBagLayout();
                    this.setLayout(layout);
                }
                add(table, gbc);
                validate();
            }
            profiler.collectStats("WriteTable");

        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Stops at the first row isEmptyRow judges non-empty. For rows [blank, filled, blank] it
     * checks rows 0 and 1 and returns false; with no rows it returns true at once.
     */
    protected boolean isTableEmpty()
    {
        int rowCount = tableModel.getRowCount();
        
        if (rowCount == 0)
        {
            return true;
        }
        else
        {
            boolean empty = true;
            
            for (int i = 0; i < rowCount; i++)
            {
                DetailTableData tableData = tableModel.getRow(i);
                empty = isEmptyRow(tableData);
                
                if (!empty)
                {
                    break;
                }
            }
            
            return empty;
        }
    }
    
    /**
     * Does nothing for a null table, so a subclass may pass one that was never built.
     */
    protected void setDisplayName(JCTable mTable)
    {
        String displayName = getDisplayName();
        
        if (mTable == null){
            return;
        }
        
        mTable.setName(displayName);
    }
    
    protected String getDisplayName()
    {
        return tableModel.getDisplayName();
    }
    
    protected void setResize(JCTable table)
    {
        table.setAllowResizeBy(2);
        table.setAllowResizeBy(1);
    }

    /**
     * Fixes column 0 at 170 pixels, wide enough for the names; the other values go to JCTable as
     * they are.
     */
    protected void setPixels(JCTable table)
    {
        table.setPixelWidth(0, 170);
        table.setPixelWidth(1, 33001);
        table.setPixelHeight(-998, 33001);
    }

    /**
     * Order matters: setFonts must run before addAdditionalTableStyles and setStyles, because both
     * copy the default cell style it sets up. setStyles runs last so its per-cell styles are not
     * overwritten by the table-wide settings.
     */
    protected void setTableProperties(JCTable table)
    {
        setDisplayName(table);
        table.setColumnLabelDisplay(false);
        table.setRowLabelDisplay(false);
        
        setPixels(table);
        setResize(table);
        setFonts(table);
        addAdditionalTableStyles(table);

        setCellRenderers(table);
        table.setFocusIndicator(0);
        // The listener gets this panel and the mode from getCollationSelectionMode, which
        // subclasses can override; it is also handed to sortFirstColumn.
        CollationSelectionListener collationSelectionListener = new CollationSelectionListener(this);
        collationSelectionListener.setSelectionMode(getCollationSelectionMode());
        
        table.addSelectListener(collationSelectionListener);
        table.setSelectIncludeLabels(false);
        table.setSelectionPolicy(2);
        if (sorting)
        {
            sortFirstColumn(collationSelectionListener, table);
        }
        setStyles(table);
    }
    
    /**
     * Overridable hook; the value is passed unchanged to the selection listener.
     */
    protected int getCollationSelectionMode()
    {
    	return 2;
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void sortFirstColumn(CollationSelectionListener listener, JCTable table)
    {
    }
    
    /**
     * Chooses a renderer by the class of the cell value. The HTML-based generators share the HTML
     * renderer, plain strings and text or type generators wrap words, and patch, list and
     * text-area generators use their own renderers.
     */
    private void setCellRenderers(JCTable table)
    {
        table.setCellRenderer(HTMLGenerator.class, JCHTMLCellRenderer.class);
        table.setCellRenderer(PopupGenerator.class, JCHTMLCellRenderer.class);
        table.setCellRenderer(RFCGenerator.class, JCHTMLCellRenderer.class);
        table.setCellRenderer(SLAGenerator.class, JCHTMLCellRenderer.class);
        table.setCellRenderer(SLOGenerator.class, JCHTMLCellRenderer.class);
        table.setCellRenderer(IncidentRecordGenerator.class, JCHTMLCellRenderer.class);
        
        table.setCellRenderer(PatchGenerator.class, PatchRenderer.class);
        table.setCellRenderer(ListGenerator.class, ListRenderer.class);
        table.setCellRenderer(TextGenerator.class, JCWordWrapCellRenderer.class);
        table.setCellRenderer(TypeGenerator.class, JCWordWrapCellRenderer.class);
        table.setCellRenderer(TextAreaGenerator.class, TextAreaRenderer.class);
        table.setCellRenderer(String.class, JCWordWrapCellRenderer.class);
        table.setCellRenderer(ConfigFileGenerator.class, JCHTMLCellRenderer.class);
    }
    
    private void setFonts(JCTable table)
    {
        CellStyleModel labelStyle = table.getDefaultLabelStyle();
        labelStyle.setBackground(Constants.LABEL_BACKGROUND_COLOR);
        labelStyle.setFont(Constants.LABEL_FONT);
        labelStyle.setForeground(Color.BLACK);
        SortLabelCellRenderer renderer = new SortLabelCellRenderer();
        labelStyle.setCellRenderer(renderer);
        
        CellStyleModel defaultStyle = table.getDefaultCellStyle();
        defaultStyle.setBackground(Constants.DEFAULT_BACKGROUND_COLOR);
        defaultStyle.setFont(Constants.VALUE_FONT);
        defaultStyle.setForeground(Color.BLACK);
    }

    
    /**
     * Visits every cell in the model. ListPopupGenerator is tested first, so it wins over the
     * ListGenerator branch when a value matches both; every other cell is made read-only.
     */
    public void setStyles(JCTable table)
    {
        int rows = tableModel.getRowCount();
        int cols = tableModel.getColumnCount();
        
        for (int i = 0; i < rows; i++)
        {
            for (int j = 0; j < cols; j++)
            {
                Object obj = tableModel.getValueAt(i,j);
                  
                if (obj instanceof ListPopupGenerator)
                {
                    handleListPopupGenerator(obj, table, i, j);
                }
                else if (obj instanceof ListGenerator)
                {
                    handleListGenerator(obj, table, i, j);
                }
                else
                {
                    CellStyleModel comboStyle = table.getCellStyle(i, j);
                    comboStyle.setEditable(false);
                }
            }
        }
    }
    
    /**
     * Only a ListGenerator with a non-null value has its cell marked read-only; with a null value
     * the cell style is left as it was.
     */
    private void handleListGenerator(Object obj, JCTable table, int row, int column)
    {
        ListGenerator listGenerator = (ListGenerator) obj;
        
        List data = (List) listGenerator.getValue();
        
        if (data != null)
        {
            CellStyleModel comboStyle = table.getCellStyle(row, column);
            comboStyle.setEditable(false);
        }
    }
    
    /**
     * The combo box that getComboBox returns is not kept; what matters is its side effect on the
     * table and model.
     */
    private void handleListPopupGenerator(Object obj, JCTable table, int row, int column)
    {
        ListPopupGenerator panel = (ListPopupGenerator) obj;
        Object [] data = panel.getData();
        
        getComboBox (table, data, row, column);
    }
    
    /**
     * Returns null and leaves the cell untouched when data is null or empty. Otherwise it gives
     * the cell its own style, copied from the default one, with combo renderer, editor and value
     * font. It then swaps the model value for the raw array and makes that cell editable so the
     * combo can open.
     */
    private JComboBox getComboBox(JCTable table, Object []  data, int row, int column)
    {
        if (data == null || data.length == 0)
        {
            return null;
        }
        
        JCCellStyle comboStyle = new JCCellStyle(table.getDefaultCellStyle());
        comboStyle.setCellRenderer(new CollationComboBoxCellRenderer(data));
        CollationComboBoxCellEditor cbe = new CollationComboBoxCellEditor(data);
        comboStyle.setCellEditor(cbe);
        comboStyle.setFont(Constants.VALUE_FONT);
        table.setCellStyle(row, column, comboStyle);
        // From here on the model holds the Object array, not the ListPopupGenerator, at this
        // position.
        tableModel.setValueAt(data, row, column);
        comboStyle.setEditable(true);
            
        JComboBox comboBox = cbe;
            
        return comboBox;
    }
    
    protected boolean isEmptyRow(DetailTableData data)
    {
        boolean emptyRow = true;
        
        List allValues = data.getAllValues();
        
        if (allValues != null)
        {
            Iterator it = allValues.iterator();
            
            while (it.hasNext())
            {
                Object obj = it.next();
                
                String value = String.valueOf(obj);
                
                if (!"".equals(value))
                {
                    emptyRow = false;
                    break;
                }
            }
        }
        
        return emptyRow;
    }
    
    /**
     * Wraps the library combo renderer in a panel. HORIZONTAL fill with FIRST_LINE_START lets the
     * combo stretch across the cell while staying at its own height at the top, instead of growing
     * to the row's height.
     */
    private class CollationComboBoxCellRenderer extends JPanel implements JCComponentCellRenderer
    {
        private JCComboBoxCellRenderer jcRenderer_;
        
        public CollationComboBoxCellRenderer(Object [] data)
        {
            jcRenderer_ = new JCComboBoxCellRenderer(data);
            setLayout(new GridBagLayout());
            
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            
            add(jcRenderer_, gbc);
            
        }
        
        /**
         * The inner renderer is updated for this value and selection state, but the wrapping panel
         * is what the table paints.
         */
        public Component getRendererComponent(JCCellInfo cellInfo, Object o, boolean selected)
        {
            jcRenderer_.getRendererComponent(cellInfo, o, selected);
            return this;
        }
    }

    /**
     * The editor is itself the combo component. getComponent hands the table a panel around it, so
     * that while editing it sits at the top of the cell with the same layout as the renderer.
     */
    private class CollationComboBoxCellEditor extends JCComboBoxCellEditor
    {
        private JPanel cellEditorPanel_;
        
        public CollationComboBoxCellEditor(Object [] objects)
        {
            super(objects);
            setFont(Constants.VALUE_FONT);
            cellEditorPanel_ = new JPanel();
            cellEditorPanel_.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            
            cellEditorPanel_.add(this, gbc);
        }
        
        @Override
        public Component getComponent() 
        {
            return cellEditorPanel_;
        }
    }

    /**
     * Copies the default style, already set by setFonts, and gives it the label background and
     * font. It then applies it to column 0 of the same row index that setPixels sizes.
     */
    protected void addAdditionalTableStyles(JCTable table)
    {
        CellStyleModel cellStyle = table.getDefaultCellStyle();
        CellStyleModel specialStyle = new JCCellStyle(cellStyle);
        specialStyle.setBackground(Constants.LABEL_BACKGROUND_COLOR);
        specialStyle.setFont(Constants.LABEL_FONT);
        
        int row = -998;
        table.setCellStyle(row, 0, specialStyle);
    }
    
    /**
     * Changes the caller's constraints in place: anchor and fill stay set on gbc after the call.
     * Column 0 is treated as a label, right-aligned on the label background; any other column is
     * left-aligned, and both get a grid-colored border.
     */
    protected JPanel getDetailComponent(JComponent component, GridBagConstraints gbc, int column)
    {
        boolean label = false;
        
        if (column == 0)
        {
            label = true;
            gbc.anchor = GridBagConstraints.EAST;  
        }
        else
        {
            gbc.anchor = GridBagConstraints.WEST;  
        } 
        
        gbc.fill = GridBagConstraints.BOTH;
      
        JPanel panel = new JPanel();
        
        if (label) 
        {
            panel.setBackground(Constants.LABEL_BACKGROUND_COLOR);
            panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        }
        else
        {
            panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        }
        
        LineBorder border = new LineBorder(Constants.GRID_COLOR);
        panel.setBorder(border);  
        
        panel.add(component);
        
        return panel;
    }
    
    /**
     * Shared by getTableList and writeTable; whichever runs first creates it.
     */
    private ArrayList tableList = null;
    
    
    /**
     * Builds a one-row entry: the name goes in as a column and a PopupGenerator holding
     * actualValue as the value. The popup's listener comes from DataExtractor for this object and
     * the panel's version, and AttributeNotSetException from these calls is passed on to the
     * caller.
     */
    protected DetailTableData addPopup(ModelObject mo, String name, String actualValue) throws AttributeNotSetException
    {
        DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(mo);
        tData.addColumn(name);
        
        PopupGenerator pGenerator = new PopupGenerator();
        pGenerator.setValue(null, actualValue);

        DetailListener listener = DataExtractor.getActionListener(mo, version);
        pGenerator.addListener(listener);
            
        tData.addValue(pGenerator);
        return tData;
    }
    
    /**
     * Uses the object's display name as the shown value; any AttributeNotSetException still
     * reaches the caller.
     */
    protected DetailTableData addPopup(ModelObject mo, String name) throws AttributeNotSetException
    {
        return addPopup(mo, name, mo.getDisplayName());
    }
}
