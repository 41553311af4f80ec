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

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Data extractor who extracts data from detail_xmls which are defined to display
 * data in list format.
 * 
 */
public class ListDataExtractor extends DataExtractor
{
    // Field, tableContent, domain, detailData
    private Field field = null;

    private Map<Guid, ModelObjectLite> detailData;

    private Guid id;

    private TableContent tableContent = null;

    private int rowNo = -1;

    private ComponentGenerator cGenerator = null;

    private static final Logger logger = LogFactory.getLogger(ListDataExtractor.class
            .getSimpleName());

    private long version = -1;

    public ListDataExtractor(Field field, Map<Guid, ModelObjectLite> detailData, Guid id,
            TableContent table, long version)

    {
        this.field = field;
        this.tableContent = table;
        this.detailData = detailData;
        this.id = id;
        this.cGenerator = ComponentGeneratorFactory.getComponentGenerator(tableContent, detailData,
                id);
        this.version = version;
    }

    public List<DetailTableData> generateData()
    {
        return getAllListRows(field);
    }

    /**
     * Check wether the field is a non-nested.
     * 
     * @param field
     * @return
     */
    public boolean isPlain(final Field field)
    {

        final List<Plain> fullList = field.getPlainList();
        Iterator<Plain> it = fullList.iterator();
        while (it.hasNext())
        {
            Object o = it.next();
            if (o instanceof Plain)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Check wether the field is a nested.
     * 
     * @param field
     * @return
     */
    public boolean isNested(final Field field)
    {
        Nested nested = field.getNested();
        if (nested != null)
            return true;
        else
            return false;
    }

    /**
     * Calling {@link #getListNestedRow(Field)} to get all the rows for the
     * nested part of the field.
     * 
     * @param field
     * @return
     */
    protected List<DetailTableData> getAllListRows(Field field)
    {
        // Always returns a list, empty when the field has no nested part.
        List<DetailTableData> listRows = new ArrayList<DetailTableData>(5);

        // Plain entries directly on the field are never rendered in list format; only the nested
        // part yields rows.
        if (isNested(field))
        {
            List<DetailTableData> plainList = getListNestedRow(field);

            if (plainList != null)
            {
                listRows.addAll(plainList);
            }
        }

        return listRows;
    }

    /**
     * Retrieve all the nested values for the provided field to be rendered in a
     * tablecontent. obtain the nested and obtain the object for this field Find
     * each nested fields value from ModelObject to generate a map of column and
     * value pair.
     * 
     * @param field
     * @return
     */
    protected List<DetailTableData> getListNestedRow(Field field)
    {

        ModelObject mo = (ModelObject) detailData.get(id);

        Nested nested = field.getNested();
        List<DetailTableData> resultValues = getNestedListValue(mo, nested, true);

        return resultValues;
    }

    /**
     * Get the value for nested property
     * 
     * @param mo
     * @param nested
     * @param explodeArrayObjects
     * @return
     */
    protected List<DetailTableData> getNestedListValue(ModelObject mo, Nested nested,
            boolean explodeArrayObjects)
    {
        ArrayList<DetailTableData> localValues = new ArrayList<DetailTableData>(4);

        String fieldName = nested.getFieldName();
        List<Plain> plainList = nested.getPlainList();

        boolean hasPlain = false;

        if (plainList != null && plainList.size() > 0)
        {
            hasPlain = true;
        }

        Object value = null;
        if (mo != null)
        {
            value = getValue(mo, fieldName, detailData);
        }

        // If the value is null then return empty list
        if (value == null)
        {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ListDataExtractor.I.0",
                    new Object[]
                    { fieldName, getClassName(mo) }));
            return getEmptyTableData(nested);
        }

        // If the input object is mo then check it is a valid one or not
        if (value instanceof ModelObject && !isValidType((ModelObject) value, nested))
        {
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ListDataExtractor.I.1",
                    new Object[]
                    { fieldName }));
            return getEmptyTableData(nested);
        }

        // When there are no plains and no inner nesteds either, control falls through and the
        // value is still turned into rows using an empty plain list.
        if (!hasPlain)
        {
            List<Nested> innerNestedList = nested.getNested();
            if (!innerNestedList.isEmpty())
            {
                Iterator<Nested> nestedIterator = innerNestedList.iterator();
                while (nestedIterator.hasNext())
                {
                    Nested innerNested = (Nested) nestedIterator.next();
                    if (value.getClass().isArray())
                    {
                        int length = Array.getLength(value);
                        ModelObject arrayObject = null;
                        for (int i = 0; i < length; i++)
                        {
                            // Every array element is cast to ModelObject, so an array of any other
                            // element type throws ClassCastException here.
                            arrayObject = (ModelObject) Array.get(value, i);
                            // Each element of an array value is resolved against every inner
                            // nested, so 3 elements and 2 inner nesteds give 6 recursive calls,
                            // grouped by inner nested first.
                            localValues.addAll(getNestedListValue(arrayObject, innerNested,
                                    explodeArrayObjects));
                        }
                    } else
                    {
                        localValues.addAll(getNestedListValue((ModelObject) value, innerNested,
                                explodeArrayObjects));
                    }
                }
                return localValues;
            }
        }

        if (value.getClass().isArray())
        {

            // Only the top-level call from getListNestedRow explodes arrays into one row per
            // element; recursive calls from getValuesForElement pass false so an array stays a
            // single cell.
            if (explodeArrayObjects)
            {
                int length = Array.getLength(value);
                ModelObject arrayObject = null;
                for (int i = 0; i < length; i++)
                {
                    arrayObject = (ModelObject) Array.get(value, i);
                    // Check wheather the given value is associated with proper
                    // class or not
                    if (!isValidType(arrayObject, nested))
                    {
                        logger.info(ProxyApiLocalizedMessages.getFormattedString(
                                "ListDataExtractor.I.2", new Object[]
                                { fieldName, tableContent.getName() }));
                        continue;
                    }

                    DetailTableData data = getValuesForElement(arrayObject, nested);
                    localValues.add(data);
                }
            } else
            {
                // The row is bound to the owning object mo rather than to the array, since the
                // array itself is not a ModelObject.
                localValues.add(handleArrayObject(nested, value, mo, version));
            }
        } else
        {
            DetailTableData data = getValuesForElement((ModelObject) value, nested);
            localValues.add(data);
        }

        return localValues;
    }

    /**
     * No explode for single value.
     * 
     * @param nested
     * @param actualValue
     * @param mo
     * @param version
     * @return
     */
    protected DetailTableData handleArrayObject(Nested nested, Object actualValue, ModelObject mo,
            long version)
    {
        String fieldName = getFieldName(nested);

        DetailTableData data = new DetailTableDataImpl();

        data.setModelObject(mo);

        data.addColumn(fieldName);
        data.addValue(this.handleArray(actualValue, version, nested, detailData));

        return data;
    }

    /**
     * This will creates column for each value and thr key for the map will be
     * label.displayName
     * 
     * @param arrayObject
     * @param nested
     * 
     * @return
     */
    protected DetailTableData getValuesForElement(ModelObject arrayObject, Nested nested)
    {
        DetailTableData tData = new DetailTableDataImpl();

        // rowNo starts at -1 and is incremented before any column is added, so the first row built
        // reports 0 from getRow.
        rowNo++;

        tData.setModelObject(arrayObject);

        List<Plain> plainList = nested.getPlainList();
        Iterator<Plain> it = plainList.iterator();
        Plain plain = null;
        while (it.hasNext())
        {
            // A failure on one plain is logged and the loop moves on, which can leave a row with
            // fewer columns than plains.
            try
            {
                // Obtain the field names from the Plains in the field
                plain = (Plain) it.next();

                String displayName = plain.getDisplayName();

                if (displayName == null)
                {
                    displayName = AttributeNameParser.getInstance().getDisplayName(
                            plain.getFieldName(), nested.getClassName());
                }

                // Assign field name and value to column name and value
                tData.addColumn(displayName);

                DetailListener listener = getDetailListener(plain, arrayObject, version);

                // Get value for nested level property from model Data. Generate
                // component and assign to value field.
                Object actualValue = getValue(arrayObject, plain.getFieldName(), detailData);

                // A missing value still produces a component from an empty string so that the
                // column keeps a matching value.
                if (actualValue == null)
                {
                    {
                        logger.debug(ProxyApiLocalizedMessages.getString("ListDataExtractor.E.3"));
                        tData.addValue(cGenerator.generateComponent(plain, "", listener,
                                getId(arrayObject), version));
                    }
                } else if (actualValue.getClass().isArray())
                {
                    tData.addValue(handleArray(actualValue, version, nested, detailData));
                } else
                {
                    // The owning model object is passed along to normalize the value
                    actualValue = BiDiComplexExpressionDisplayHandler.normalizeBiDiValue(
                            actualValue, plain.getFieldName(), nested, arrayObject, detailData);
                    tData.addValue(cGenerator.generateComponent(plain, actualValue, listener,
                            getId(arrayObject), version));
                }
            } catch (Exception e)
            {
                logger.error(e.toString(), e);
            }
        }

        // Inner nested results are flattened into this same row, appending their columns after the
        // plain columns instead of adding rows.
        List<Nested> finalNestedList = nested.getNested();
        if (finalNestedList != null)
        {
            Iterator<Nested> finalIterator = finalNestedList.iterator();
            while (finalIterator.hasNext())
            {
                Nested finalNested = (Nested) finalIterator.next();
                // Passing false keeps arrays inside this row as a single cell, so the flattening
                // never produces extra rows.
                List<DetailTableData> normalList = getNestedListValue(arrayObject, finalNested,
                        false);
                if (normalList != null)
                {
                    Iterator<DetailTableData> normalIterator = normalList.iterator();
                    while (normalIterator.hasNext())
                    {
                        DetailTableData nestedData = (DetailTableData) normalIterator.next();
                        int column = nestedData.getColumnCount();
                        for (int ii = 0; ii < column; ii++)
                        {
                            tData.addColumn(nestedData.getColumnName(ii));
                            tData.addValue(nestedData.getValue(ii));
                        }
                    }
                }
            }
        }

        return tData;
    }

    @Override
    public int getRow()
    {
        return rowNo;
    }

    /**
     * An empty list means nothing is rendered for a missing or invalid value, unlike a row of
     * empty cells.
     */
    @Override
    protected List<DetailTableData> getEmptyTableData(Nested nested)
    {
        // No rows are rendered for empty lists
        return Collections.emptyList();
    }

}
