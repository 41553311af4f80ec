package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGeneratorFactory;
import com.seldelor.proxy.api.presentation.detail.xml.AttributeNameParser;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.util.BiDiComplexExpressionDisplayHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Data extractor who extracts data from detail_xmls which are defined to
 * display data in normal format.
 * 
 * 
 */
public class NormalDataExtractor extends DataExtractor
{
    private static final Logger logger = LogFactory.getLogger(NormalDataExtractor.class
            .getSimpleName());

    // Field, tableContent, domain, detailData
    private Field field = null;

    private Map<Guid, ModelObjectLite> detailData;

    private Guid id;

    private TableContent tableContent = null;

    private int rowNo = -1;

    private ComponentGenerator cGenerator = null;

    private long version = -1;

    public NormalDataExtractor(Field field, Map<Guid, ModelObjectLite> detailData, Guid id,
            TableContent table, long version)

    {
        this.field = field;
        this.detailData = detailData;
        this.id = id;
        this.tableContent = table;
        this.cGenerator = ComponentGeneratorFactory.getComponentGenerator(tableContent, detailData,
                id);
        this.version = version;
    }

    public List<DetailTableData> generateData()
    {
        return getAllNormalRows(field);
    }

    /**
     * Calling {@link #getNormalPlainRow(ModelObject, List, String)} to get all
     * the plain rows which contains information on field names and values.
     * Calling {@link #getNormalNestedRow(Field)} to get all the rows for the
     * nested part of the field.
     * 
     * @param field
     * @return
     */
    protected List<DetailTableData> getAllNormalRows(Field field)
    {
        List<DetailTableData> normalRows = new ArrayList<DetailTableData>(5);

        // Each plain becomes a two-column row, a property label and a value, so the column names
        // are the same in every row.
        List<Plain> plainList = getPlainList(field.getPlainList());
        Nested nested = field.getNested();

        // The name is inverted: isPlain is true when there are no plain entries, so the plain rows
        // are built only when the list is non-empty.
        boolean isPlain = (plainList.isEmpty()) ? true : false;

        if (!isPlain)
        {
            List<Plain> xmlList = plainList;
            // A missing object for id is passed on as null, and getValue is then called with a
            // null object.
            ModelObject mo = (ModelObject) detailData.get(id);
            List<DetailTableData> normalList = getNormalPlainRow(mo, xmlList, tableContent
                    .getClassName());

            if (normalList != null)
            {
                normalRows.addAll(normalList);
            }
        }

        if (nested != null)
        {
            List<DetailTableData> normalList = getNormalNestedRow(field);

            if (normalList != null)
            {
                normalRows.addAll(normalList);
            }
        }

        return normalRows;
    }

    /**
     * From all the plain fields generates one row each with a property column
     * and a value column. The property is the label description and the value
     * is the actual obtained value from the Model object
     * <ul>
     * <li>Step 1: Get the plain object.</li>
     * <li>Step 2: Get the display name, falling back to the
     * <i>AttributeNameParser</i> when the plain has none.</li>
     * <li>Step 3: Generate component for the given value associated with the key
     * from <i>ComponentGeneratorFactory</i>.</li>
     * </ul>
     * 
     * @param mo
     * @param xmlList
     * @param className
     * @return
     */
    protected List<DetailTableData> getNormalPlainRow(ModelObject mo, List<Plain> xmlList,
            String className)
    {
        List<DetailTableData> normalPlainList = new ArrayList<DetailTableData>(5);

        Plain plain = null;

        Iterator<Plain> it = xmlList.iterator();
        while (it.hasNext())
        {
            try
            {
                // Step 1
                plain = (Plain) it.next();

                DetailTableData data = new DetailTableDataImpl();
                // count the row
                rowNo++;

                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));

                // Step 2
                String displayName = plain.getDisplayName();

                if (displayName == null)
                {
                    displayName = AttributeNameParser.getInstance().getDisplayName(
                            plain.getFieldName(), className);
                }

                data.addValue(cGenerator.generateLabel(displayName));

                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

                DetailListener listener = getDetailListener(plain, mo,
                        this.version);

                Object value = getValue(mo, plain.getFieldName(), detailData);

                // Step 3
                // If value is null then display empty value.
                if (value != null)
                {
                    // If value is an array then handle it accordingly.
                    if (value.getClass().isArray())
                    {
                        data.addValue(this.handleArray(value, this.version, null, detailData));
                    } else
                    {
                        value = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(value,
                                plain.getFieldName(), className);
                        data.addValue(cGenerator.generateComponent(plain, value, listener,
                                getId(mo), this.version));
                    }
                } else
                {
                    // A null value is still passed to the generator so every property row keeps a
                    // value cell.
                    data.addValue(cGenerator.generateComponent(plain, value, listener, getId(mo),
                            this.version));
                }
                data.setModelObject(mo);

                normalPlainList.add(data);
            } catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
        }

        return normalPlainList;
    }

    /**
     * Retrieve all the nested values for the provided field to get a list of
     * rows displayed in tableContent.
     * <ul>
     * <li>Step 1: Get the nested definition of the field.</li>
     * <li>Step 2: Get the model object for the current id.</li>
     * <li>Step 3: Now with this either getValue to pick all the plain fields or
     * suppose if nested is not the end value then continue as a iteration.</li>
     * </ul>
     */
    protected List<DetailTableData> getNormalNestedRow(Field field)
    {
        // Step 1
        Nested nested = field.getNested();

        List<DetailTableData> values = new ArrayList<DetailTableData>(5);

        // Step 2
        ModelObject mo = (ModelObject) detailData.get(id);

        getNestedValue(mo, nested, values);

        return values;
    }

    protected Object getNestedValue(final ModelObject mo, Nested nested,
            final List<DetailTableData> values)
    {
        String fieldName = nested.getFieldName();

        Object value = null;

        if (mo != null)
        {
            value = getValue(mo, fieldName, detailData);
        }

        // Step 3
        if (value == null)
        {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("NormalDataExtractor.I.0",
                    new Object[]
                    { fieldName, getClassName(mo) }));
            // Every path adds its rows into the shared values list, so the caller reads results
            // from that list and not from the return value.
            values.addAll(getEmptyTableData(nested));
            return values;
        }

        // The nested has further nested levels
        if (!nested.getNested().isEmpty())
        {
            List<Nested> innerNestedList = nested.getNested();
            // With deeper levels, a ModelObject value is walked through each inner nested,
            // accumulating all their rows into values.
            if (value instanceof ModelObject)
            {
                if (!isValidType((ModelObject) value, nested))
                {
                    logger.info(ProxyApiLocalizedMessages.getFormattedString(
                            "NormalDataExtractor.I.1", new Object[]
                            { fieldName }));
                    values.addAll(getEmptyTableData(nested));
                    return values;
                }
                Iterator<Nested> innerIterator = innerNestedList.iterator();
                while (innerIterator.hasNext())
                {
                    Nested innerNested = (Nested) innerIterator.next();
                    // Each inner nested is resolved against the original value.
                    getNestedValue((ModelObject) value, innerNested, values);
                }
            } else if (value.getClass().isArray())
            {
                DetailTableData data = new DetailTableDataImpl();

                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));

                String f = getFieldName(nested);

                data.addValue(cGenerator.generateLabel(f));

                data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

                // If value is an array then handle it accordingly.
                data.addValue(this.handleArray(value, this.version, nested, detailData));

                values.add(data);
                return values;
            }
        } else if (value instanceof ModelObject)
        {
            if (!isValidType((ModelObject) value, nested))
            {
                logger.info(ProxyApiLocalizedMessages.getFormattedString(
                        "NormalDataExtractor.I.1", new Object[]
                        { fieldName }));
                values.addAll(getEmptyTableData(nested));
                return values;
            }
            values.addAll(getNormalPlainRow((ModelObject) value, nested.getPlainList(), nested
                    .getClassName()));
        } else if (value.getClass().isArray())
        {
            DetailTableData data = new DetailTableDataImpl();

            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));

            String f = getFieldName(nested);

            data.addValue(cGenerator.generateLabel(f));

            data.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

            // If value is an array then handle it accordingly.
            data.addValue(this.handleArray(value, this.version, nested, detailData));

            values.add(data);
            return values;
        }

        // Values that are neither ModelObject nor array add no rows and are returned unchanged.
        return value;
    }

    @Override
    public int getRow()
    {
        return rowNo;
    }

}
